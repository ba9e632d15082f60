/*
 * Builds the AppMain window on the Swing event thread, makes it exit when closed, then shows it.
 */
package document.test2;

import java.awt.EventQueue;

public class Shortcut_AppMain
{
    public static void main(String[] args)
    {
        EventQueue.invokeLater(new Runnable()
        {
            public void run() 
            {
                AppMain main = new AppMain("AppMain");
                main.setExitOnClose();
                main.setVisible(true);
            }
        });

    }
}
