/*
 * Maps an input file to its packet and output file.
 */
package com.dorvador.convert.test;

import com.dorvador.ofd.custom.wrapper.Packet;

import java.io.File;

public interface Call {

	public Packet getPacket(File in);
	
	// 输入文件对应的输出文件
	public File getOutFile(File in);
	
}
