/*
 * End-to-end tests run Example.main over a temporary tree holding a.doc, sub/b.pdf and c.txt, with
 * formats doc;pdf and depth 2. They then check the output folder and the Record lists.
 */
package com.dorvador.convert.test;

import static org.junit.Assert.*;

import com.dorvador.convert.example.Example;
import com.dorvador.record.Record;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConvertTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File in, doc, pdf;

	@Before
	public void tree() throws Exception {
		in = tmp.newFolder("in");
		doc = new File(in, "a.doc");
		pdf = new File(in, "sub/b.pdf");
		// Each file's content is its own name, so reading an output back shows which input its
		// bytes came from.
		for (File f : new File[] { doc, pdf, new File(in, "c.txt") }) FileUtils.write(f, f.getName(), "UTF-8");
	}

	private File run(String out) throws Exception {
		File o = new File(tmp.getRoot(), out);
		Example.main(new String[] { in.getPath(), o.getPath(), "doc;pdf", "2" });
		return o;
	}

	@Test
	public void convertsMatchingFilesAndRecordsThem() throws Exception {
		File out = run("out");
		assertEquals("a.doc", FileUtils.readFileToString(new File(out, "a.doc"), "UTF-8"));
		assertEquals("b.pdf", FileUtils.readFileToString(new File(out, "sub/b.pdf"), "UTF-8"));
		// c.txt has a format outside doc;pdf, so it gets no output.
		assertFalse(new File(out, "c.txt").exists());
		List<String> success = Record.loadInfoList(Record.Out.Success);
		assertTrue(success.contains(doc.getAbsolutePath()));
		assertTrue(success.contains(pdf.getAbsolutePath()));
	}

	@Test
	public void secondRunSkipsConvertedFiles() throws Exception {
		run("out");
		File added = new File(in, "new.doc");
		Files.createFile(added.toPath());
		// A fresh output folder is used so that a.doc missing there shows it was skipped as
		// already recorded, while the unrecorded new.doc is converted.
		File out = run("again");
		assertTrue(new File(out, "new.doc").exists());
		assertFalse(new File(out, "a.doc").exists());
	}

	@Test
	public void unwritableOutFileIsRecordedAsFailed() throws Exception {
		// A plain file named blocked sits where the output folder would be, so every write beneath
		// it fails and reaches onFailed.
		tmp.newFile("blocked");
		run("blocked");
		List<String> failed = Record.loadInfoList(Record.Out.Failed);
		assertTrue(failed.stream().anyMatch(l -> l.startsWith(doc.getAbsolutePath() + "\t")));
		assertFalse(Record.loadInfoList(Record.Out.Success).contains(doc.getAbsolutePath()));
	}
}
