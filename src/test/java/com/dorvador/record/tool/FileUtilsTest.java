/*
 * Tests FileUtils.traversal over depths 0 to 3 with a Matcher that drops folders ending in skip,
 * accepts only the doc format and drops names starting with x.
 */
package com.dorvador.record.tool;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private List<File> finished;

	private final Matcher docsOutsideSkip = new Matcher() {
		public boolean filterFolder(String folder) {
			return !folder.endsWith("skip");
		}

		public List<String> needFormats() {
			return Arrays.asList("doc");
		}

		public boolean filterFile(File file) {
			return !file.getName().startsWith("x");
		}

		public void onFinally(List<File> files) {
			finished = files;
		}
	};

	@Test
	public void depthFolderFileAndFormatRules() throws Exception {
		File a = tmp.newFile("a.doc");
		tmp.newFile("b.txt");
		tmp.newFile("x.doc");
		tmp.newFolder("sub", "deep");
		tmp.newFolder("skip");
		File c = tmp.newFile("sub/c.doc");
		File d = tmp.newFile("sub/deep/d.doc");
		tmp.newFile("skip/e.doc");
		File root = tmp.getRoot();

		// Depth 1 reads only the root: b.txt fails the format, x.doc fails filterFile, leaving
		// a.doc.
		assertEquals(Collections.singletonList(a), FileUtils.traversal(root, 1, docsOutsideSkip));
		// Depth 2 adds sub/c.doc; skip/e.doc is cut by filterFolder and sub/deep/d.doc lies one
		// level too deep.
		assertEquals(new HashSet<File>(Arrays.asList(a, c)), new HashSet<File>(FileUtils.traversal(root, 2, docsOutsideSkip)));
		List<File> all = FileUtils.traversal(root, 3, docsOutsideSkip);
		assertEquals(new HashSet<File>(Arrays.asList(a, c, d)), new HashSet<File>(all));
		// onFinally gets the very list traversal returns, not a copy.
		assertSame(all, finished);
		// Depth 0 yields an empty list, while a null root yields null.
		assertTrue(FileUtils.traversal(root, 0, docsOutsideSkip).isEmpty());
		assertNull(FileUtils.traversal(null, 1, docsOutsideSkip));
	}
}
