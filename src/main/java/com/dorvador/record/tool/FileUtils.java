/*
 * Recursively collects the files under a root that the Matcher accepts, then passes the list to
 * the Matcher's onFinally hook.
 */
package com.dorvador.record.tool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class FileUtils {

	public static List<File> traversal(File root, int level, Matcher matcher) {
		if(root==null) return null;
		List<File> fs = new ArrayList<File>();
		traversal(fs, root, 0, level, matcher);
		matcher.onFinally(fs);
		return fs;
	}
	
	static void traversal(List<File> fs, File file, int current, int level, Matcher matcher){
		// Depth starts at 0 for root, so level 1 lists only direct children and level 0 returns
		// nothing.
		if(current>=level) return;
		if(!file.isDirectory()) return;
		File[] cfs = file.listFiles();
		if(cfs==null||cfs.length<=0) return;
		
		for (File cf : cfs) {
			if(cf.isDirectory()){
				if(matcher.filterFolder(cf.getAbsolutePath())){
					traversal(fs, cf, current+1, level, matcher);
				}
			}else{
				// Extensions are compared without the dot and case-sensitively, e.g. "pdf" matches
				// a.pdf but not a.PDF.
				if(matcher.filterFile(cf)&&(matcher.needFormats()==null||matcher.needFormats().contains(FilenameUtils.getExtension(cf.getName())))){
					fs.add(cf);
				}
			}
		}
	}
	
}
