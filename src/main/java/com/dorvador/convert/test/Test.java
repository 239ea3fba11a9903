package com.dorvador.convert.test;

import com.dorvador.ofd.custom.agent.ConvertAgent;
import com.dorvador.ofd.custom.agent.ConvertCallback;
import com.dorvador.record.DefaultMatcher;
import com.dorvador.record.tool.FileUtils;
import com.dorvador.record.tool.Matcher;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// 测试工具
public class Test {
	
	/**
	 * Queues every matching file under cin without waiting; level is the maximum directory depth,
	 * and a null formats value accepts every extension.
	 */
	public static void convert(ConvertAgent ca, File cin, String formats, int level, Call call){
		Matcher m = new DefaultMatcher(){
			@Override
			public List<String> needFormats() {
				if(formats == null) return null;
				// "pdf;doc" gives [pdf, doc]; entries are compared against the extension with no
				// dot and matching case.
				String[] fs = formats.split(";");
				return new ArrayList<String>(Arrays.asList(fs));
			}
		};
		final List<File> ls = FileUtils.traversal(cin, level, m);
		// Returns quietly on a null root or when no file matches.
		if(ls==null||ls.isEmpty()){
			return;
		}
		for (File file : ls) {
			try {
				ConvertCallback cc = new SimpleCallback(call.getOutFile(file),file.getAbsolutePath());
				ca.convertNoWait(call.getPacket(file), cc);
			} catch (IOException e) {
				e.printStackTrace(); 
			}
		}
	}
	
}
