// 替身：文档转换服务的客户端在此不可得，请求只带输入文件
package com.dorvador.ofd.custom.wrapper;

import java.io.File;

public class Packet {

	private final File file;

	public Packet(File file) {
		this.file = file;
	}

	public File getFile() {
		return file;
	}
}
