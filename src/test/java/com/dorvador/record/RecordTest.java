/*
 * Checks that loading a missing record file gives null for both the set and the list. It also
 * checks that Record.main adds two entries per list after lines already in the file.
 */
package com.dorvador.record;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

public class RecordTest {

	// 每个测试类在自己的进程里运行，这里记录文件还没有被打开
	@Test
	public void absentFileLoadsNullAndMainKeepsEarlierRecords() throws Exception {
		// Deletes every Out file first so results from earlier runs cannot show up in the expected
		// lists.
		for (Record.Out out : Record.Out.values()) out.getFile().delete();
		assertNull(Record.loadInfoSet(Record.Out.Record));
		assertNull(Record.loadInfoList(Record.Out.Record));
		// 上次运行留下的记录要保留
		FileUtils.write(Record.Out.Record.getFile(), "旧记录\n", "UTF-8");
		Record.main(new String[0]);
		assertEquals(Arrays.asList("失败", "失败"), Record.loadInfoList(Record.Out.Failed));
		assertEquals(Arrays.asList("成功", "成功"), Record.loadInfoList(Record.Out.Success));
		assertEquals(Arrays.asList("旧记录", "记录", "记录"), Record.loadInfoList(Record.Out.Record));
	}
}
