// 替身：外部工具库 cpcns 在此不可得，从类路径上该类旁边读取配置文件
package cpcns.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ConfigUtils {

	public static Properties load(Class<?> c, String name) throws IOException {
		try (InputStream in = c.getResourceAsStream(name)) {
			if (in == null) throw new FileNotFoundException(name + " not found beside " + c.getName());
			Properties p = new Properties();
			p.load(in);
			return p;
		}
	}
}
