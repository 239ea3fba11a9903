package com.dorvador.record;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class RecordTest {

	// 每个测试类在自己的进程里运行，这里记录文件还没有被打开
	@Test
	public void absentFileLoadsNullAndMainWritesAllThree() throws Exception {
		for (Record.Out out : Record.Out.values()) out.getFile().delete();
		assertNull(Record.loadInfoSet(Record.Out.Record));
		assertNull(Record.loadInfoList(Record.Out.Record));
		Record.main(new String[0]);
		assertEquals(Arrays.asList("失败", "失败"), Record.loadInfoList(Record.Out.Failed));
		assertEquals(Arrays.asList("成功", "成功"), Record.loadInfoList(Record.Out.Success));
		assertEquals(Collections.singleton("记录"), Record.loadInfoSet(Record.Out.Record));
	}
}
