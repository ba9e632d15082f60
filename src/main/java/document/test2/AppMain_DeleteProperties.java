/*
 * Deletes AppMain.properties from the Bralevo properties path and prints whether the file exists
 * before and after.
 */
package document.test2;

import ca.bralevo.Bralevo;

import java.io.File;

public class AppMain_DeleteProperties {

	public static void main(String[] args) {
		StringBuilder path = new StringBuilder();
		new Bralevo();
		path.append(Bralevo.getPropertiesPath()).append("AppMain.properties");
		System.out.println("Path : " + path.toString() + " exists: " + (new File(path.toString())).exists());
		
		(new File(path.toString())).delete();
		// The result of delete() is not checked, so this second existence check shows whether it
		// worked.
		System.out.println("Path : " + path.toString() + " exists: " + (new File(path.toString())).exists());
		
	}

}
