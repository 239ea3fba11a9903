/*
 * Keeps three line-based record files (success, failed and record) in one directory, taken from
 * the record.dir system property or else the working directory. Each Out constant names its file
 * and appends lines through a stream it opens on first use. The static loaders read a file back
 * line by line, as a set or as a list.
 */
package com.dorvador.record;

import cpcns.collections.ConcurrentHashSet;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.IOUtils;

//记录
public class Record {
	private static final String SU_NAME = "success.info";
	private static final String FA_NAME = "failed.info";
	private static final String INFO_NAME = "record.info";
	
	private static File dir;
	
	static{
		// Resolved once at class load, so a later change to record.dir has no effect.
		String path = System.getProperty("record.dir");
		if(path == null) path = System.getProperty("user.dir");
		dir = new File(path);
		if(!dir.exists()) dir.mkdirs();
	}
	
	public enum Out{
		Success{
			@Override
			public File getFile() {
				return new File(dir, SU_NAME);
			}
		},
		Failed{
			@Override
			public File getFile() {
				return new File(dir, FA_NAME);
			}
		},
		Record{
			@Override
			public File getFile() {
				return new File(dir, INFO_NAME);
			}
		};
		
		public abstract File getFile();
		
		/**
		 * One lazily opened stream per constant, kept open for the life of the process; it appends,
		 * so the records of earlier runs are kept.
		 */
		private PrintStream ps;
		
		public PrintStream getPrintStream() throws FileNotFoundException{
			if(ps==null){
				ps = new PrintStream(new FileOutputStream(getFile(), true));
			}
			return ps;
		}
		
		/**
		 * Errors from opening or writing are printed and swallowed, so callers never see a
		 * failure.
		 */
		public void println(String message){
			try {
				getPrintStream().println(message);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}
	
	public static ConcurrentHashSet<String> loadInfoSet(Out out) throws IOException{
		File file = out.getFile();
		// A missing file yields null rather than an empty set, so callers must check for null.
		if(!file.exists()) return null;
		ConcurrentHashSet<String> record = new ConcurrentHashSet<String>();
		FileReader fr = null;
		BufferedReader bf = null;
		try {
			fr = new FileReader(file);
			bf = new BufferedReader(fr);
			String str = null;
			while((str=bf.readLine())!=null){
				record.add(str);
			}
			return record;
		} catch (IOException e) {
			throw e;
		}finally{
			// Closing the BufferedReader also closes the FileReader it wraps.
			IOUtils.closeQuietly(bf);
		}
	}
	
	public static List<String> loadInfoList(Out out) throws IOException{
		File file = out.getFile();
		// Same as loadInfoSet, but it keeps line order and duplicates.
		if(!file.exists()) return null;
		List<String> record = new ArrayList<String>();
		FileReader fr = null;
		BufferedReader bf = null;
		try {
			fr = new FileReader(file);
			bf = new BufferedReader(fr);
			String str = null;
			while((str=bf.readLine())!=null){
				record.add(str);
			}
			return record;
		} catch (IOException e) {
			throw e;
		}finally{
			IOUtils.closeQuietly(bf);
		}
	}
	
	public static void main(String[] args) {
		Out.Failed.println("失败");
		Out.Failed.println("失败");
		Out.Success.println("成功");
		Out.Success.println("成功");
		Out.Record.println("记录");
		Out.Record.println("记录");
		
		try {
			// Duplicate lines collapse in the set, so the two identical record lines print once.
			Set<String> ls = loadInfoSet(Out.Record);
			for (String string : ls) {
				System.out.println(string);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	

}
