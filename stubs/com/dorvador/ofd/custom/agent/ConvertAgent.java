// 替身：这里没有文档转换服务，也不做转换；结果就是输入文件原样的字节
package com.dorvador.ofd.custom.agent;

import com.dorvador.ofd.custom.wrapper.Packet;

import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ConvertAgent {

	private final ExecutorService pool = Executors.newSingleThreadExecutor();

	// 不等待：在另一个线程里读取输入并回调
	public void convertNoWait(Packet packet, ConvertCallback callback) throws IOException {
		pool.execute(() -> {
			byte[] result;
			try {
				result = Files.readAllBytes(packet.getFile().toPath());
			} catch (IOException e) {
				callback.onFailed(e);
				return;
			}
			callback.onSuccess(result);
		});
	}

	// 等待已排队的请求全部完成
	public void close() throws InterruptedException {
		pool.shutdown();
		pool.awaitTermination(1, TimeUnit.DAYS);
	}
}
