/*
 * Converts each matching file under an input folder into an output folder, keeping relative paths;
 * the args are both folders, a format list such as doc;pdf, and a depth. The agent closes after
 * Test.convert returns.
 */
package com.dorvador.convert.example;

import com.dorvador.convert.test.Call;
import com.dorvador.convert.test.Test;
import com.dorvador.ofd.custom.agent.ConvertAgent;
import com.dorvador.ofd.custom.wrapper.Packet;

import java.io.File;

// 示例：Example <输入目录> <输出目录> <格式, 如 doc;pdf> <深度>
// 输出文件在输出目录下，保持输入目录里的相对路径
public class Example {

	public static void main(String[] args) throws InterruptedException {
		File in = new File(args[0]).getAbsoluteFile();
		File out = new File(args[1]);
		ConvertAgent ca = new ConvertAgent();
		Test.convert(ca, in, args[2], Integer.parseInt(args[3]), new Call() {
			@Override
			public Packet getPacket(File file) {
				return new Packet(file);
			}

			@Override
			public File getOutFile(File file) {
				// Strips the input prefix, which matches because in is absolute: with in /data/in,
				// /data/in/sub/b.pdf leaves /sub/b.pdf, written to out/sub/b.pdf.
				return new File(out, file.getAbsolutePath().substring(in.getPath().length()));
			}
		});
		ca.close();
	}
}
