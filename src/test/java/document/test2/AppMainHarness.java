package document.test2;

import ca.bralevo.Data;

import java.awt.EventQueue;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts AppMain as its main does, on a fresh home folder, and drives it on the event thread.
 */
public abstract class AppMainHarness {
	@Rule
	public TemporaryFolder home = new TemporaryFolder();
	String realHome;
	AppMain app;

	@Before
	public void pointHomeAtTemporaryFolder() {
		realHome = System.getProperty("user.home");
		System.setProperty("user.home", home.getRoot().getPath());
	}

	@After
	public void closeAndRestoreHome() throws Exception {
		close();
		System.setProperty("user.home", realHome);
	}

	/**
	 * A new AppMain, as after a restart of the program: the store is read anew.
	 */
	AppMain start() throws Exception {
		onEdt(() -> {
			Data.storage = null;
			app = new AppMain("AppMain");
			app.setExitOnClose();
			app.setVisible(true);
		});
		return app;
	}

	void close() throws Exception {
		onEdt(() -> {
			if(app != null) {
				app.view.timer.stop();
				app.view.magnifier.dispose();
				app.dispose();
			}
		});
	}

	void select(String _scene) throws Exception {
		onEdt(() -> app.tester.setSelectedItem(_scene));
	}

	/**
	 * Types the text into the Command field and presses Enter.
	 */
	void command(String _text) throws Exception {
		onEdt(() -> {
			app.status.command.setText(_text);
			app.status.command.postActionEvent();
		});
	}

	/**
	 * A copy of the view's image after a paint, taken on the event thread, because the timer's
	 * repaints redraw the image there.
	 */
	BufferedImage paint() throws Exception {
		BufferedImage[] copy = new BufferedImage[1];
		onEdt(() -> {
			app.view.paintImmediately(0, 0, app.view.getWidth(), app.view.getHeight());
			BufferedImage image = app.view.getImage();
			copy[0] = new BufferedImage(image.getColorModel(), image.copyData(null), false, null);
		});
		return copy[0];
	}

	int background() {
		return app.view.getBackground().getRGB();
	}

	/**
	 * What the task prints to System.out.
	 */
	static String printed(Task _task) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			_task.run();
		} finally {
			System.setOut(out);
		}
		return bytes.toString();
	}

	static void onEdt(Task _task) throws Exception {
		Exception[] thrown = new Exception[1];
		EventQueue.invokeAndWait(() -> {
			try {
				_task.run();
			} catch(Exception e) {
				thrown[0] = e;
			}
		});
		if(thrown[0] != null) {
			throw thrown[0];
		}
	}

	interface Task {
		void run() throws Exception;
	}
}
