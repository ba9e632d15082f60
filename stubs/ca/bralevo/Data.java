/*
 * Stand-in for the ca.bralevo library, which no registry serves: a small working key/value store
 * written from this project's calls.
 */
package ca.bralevo;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Properties;

/**
 * A store backed by a properties file; every set writes the file at once.
 */
public class Data {
	/**
	 * The store the program works with.
	 */
	public static Data storage;
	File file;
	Properties properties = new Properties();
	boolean created;
	public Data(String _path) {
		file = new File(_path);
		created = !file.exists();
		if(created) {
			save();
		} else {
			try(Reader reader = new FileReader(file)) {
				properties.load(reader);
			} catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
	/**
	 * True only when the file did not exist before this store was made.
	 */
	public boolean wasCreated() {
		return created;
	}
	public void set(String _key, Object _value) {
		properties.setProperty(_key, String.valueOf(_value));
		save();
	}
	/**
	 * A missing key or a value that is not a whole number gives 0.
	 */
	public int getInt(String _key) {
		try {
			return Integer.parseInt(properties.getProperty(_key, "0").trim());
		} catch(NumberFormatException e) {
			return 0;
		}
	}
	public void increment(String _key, int _amount) {
		set(_key, getInt(_key) + _amount);
	}
	public void decrement(String _key, int _amount) {
		set(_key, getInt(_key) - _amount);
	}
	void save() {
		try(Writer writer = new FileWriter(file)) {
			properties.store(writer, null);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
