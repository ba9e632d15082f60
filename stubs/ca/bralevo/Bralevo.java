/*
 * Stand-in for the ca.bralevo library, which no registry serves: the helpers this project calls,
 * written from its calls.
 */
package ca.bralevo;

import java.awt.Color;
import java.io.File;
import java.util.Random;

public class Bralevo {
	static Random random = new Random();
	/**
	 * Makes the properties folder.
	 */
	public Bralevo() {
		new File(getPropertiesPath()).mkdirs();
	}
	/**
	 * The properties folder under the user's home, ending with the file separator.
	 */
	public static String getPropertiesPath() {
		return System.getProperty("user.home") + File.separator + ".bralevo" + File.separator;
	}
	/**
	 * Splits the text at each occurrence of the separator.
	 */
	public static String[] explode(char _separator, String _text) {
		return _text.split(java.util.regex.Pattern.quote(String.valueOf(_separator)));
	}
	public static void print(String[] _parts) {
		for(int i = 0; i < _parts.length; i++) {
			System.out.println(i + ": " + _parts[i]);
		}
	}
	public static boolean isMac() {
		return System.getProperty("os.name").toLowerCase().startsWith("mac");
	}
	public static Color getRandomColor() {
		return new Color(random.nextInt(256), random.nextInt(256), random.nextInt(256));
	}
	public static void sleep(int _milliseconds) {
		try {
			Thread.sleep(_milliseconds);
		} catch(InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
