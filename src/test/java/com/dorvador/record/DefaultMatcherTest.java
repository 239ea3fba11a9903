/*
 * Checks that DefaultMatcher, with no record.info on disk, passes every file and that onFinally
 * does not create record.info.
 */
package com.dorvador.record;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Collections;

import org.junit.Test;

public class DefaultMatcherTest {

	// 每个测试类在自己的进程里运行，这里 record.info 还没有被打开
	@Test
	public void withoutHistoryEveryFilePassesAndNothingIsRecorded() {
		File info = Record.Out.Record.getFile();
		info.delete();
		DefaultMatcher m = new DefaultMatcher();
		File f = new File("a.doc");
		assertTrue(m.filterFile(f));
		m.onFinally(Collections.singletonList(f));
		assertFalse(info.exists());
	}
}
