/*
 * Callbacks that steer FileUtils.traversal: folder and file filters, allowed extensions and a
 * completion hook.
 */
package com.dorvador.record.tool;

import java.io.File;
import java.util.List;

public interface Matcher {

	public boolean filterFolder(String folder);
	
	public List<String> needFormats();
	
	public boolean filterFile(File file);
	
	public void onFinally(List<File> files);
}
