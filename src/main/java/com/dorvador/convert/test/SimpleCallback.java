/*
 * Writes a result to the output file set at construction, then logs the source path to Success and
 * Record; a write error goes to onFailed instead.
 */
package com.dorvador.convert.test;

import com.dorvador.ofd.custom.agent.ConvertCallback;
import com.dorvador.record.Record;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

// 把结果写入输出文件，并记录成功或失败
public class SimpleCallback implements ConvertCallback {

	private File out;
	private String path;

	public SimpleCallback(File out, String path) {
		this.out = out;
		this.path = path;
	}

	@Override
	public void onSuccess(byte[] result) {
		try {
			// 需要时创建上级目录
			FileUtils.writeByteArrayToFile(out, result);
		} catch (IOException e) {
			onFailed(e);
			// Returning here keeps a path whose write failed out of the Success and Record lists.
			return;
		}
		Record.Out.Success.println(path);
		Record.Out.Record.println(path);
	}

	@Override
	public void onFailed(Exception e) {
		Record.Out.Failed.println(path + "\t" + e);
	}
}
