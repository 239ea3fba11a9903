/*
 * Accepts every folder and every extension. When skip.converted.file is true, it rejects files
 * whose absolute paths are already in the record file. In onFinally it then appends the paths just
 * found to that file.
 */
package com.dorvador.record;

import com.dorvador.record.tool.Matcher;

import cpcns.collections.ConcurrentHashSet;
import cpcns.util.ConfigUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Properties;

// 默认过滤器
public class DefaultMatcher implements Matcher {

	private ConcurrentHashSet<String> set;
	private boolean skip;
	private Properties p;

	public DefaultMatcher() {
		try {
			p = ConfigUtils.load(DefaultMatcher.class, "DefaultMatcher.properties");
			skip = Boolean.valueOf(p.getProperty("skip.converted.file"));
			// If the record file is absent, set stays null and filterFile accepts every file.
			if(skip) set = Record.loadInfoSet(Record.Out.Record);
		} catch (IOException e) {
			System.out.println(e.getMessage());
		}
	}

	@Override
	public boolean filterFolder(String folder) {
		return true;
	}

	@Override
	public List<String> needFormats() {
		return null;
	}

	@Override
	public boolean filterFile(File file) {
		if (skip) {
			return set == null || !set.contains(file.getAbsolutePath());
		}
		return true;
	}

	@Override
	public void onFinally(List<File> lf) {
		if(lf!=null) System.out.println(lf.size());
		// Paths are appended only when the loaded set is non-empty, so with no earlier records
		// nothing is written; the set is then dropped.
		if (skip && set!=null && set.size()>0) {
			for (File file : lf) {
				Record.Out.Record.println(file.getAbsolutePath());
			}
			set.clear();
			set = null;
		}
	}

}
