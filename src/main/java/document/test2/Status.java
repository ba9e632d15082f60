/*
 * Lays out a single-row status bar: a labelled command field that sends Enter presses to the given
 * listener, a spacer, and two read-only fields showing the last mouse coordinates. The coordinate
 * label and fields are static, so updateStatus works without an instance and every Status shares
 * them.
 */
package document.test2;

import ca.bralevo.components.SizedPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Status extends JPanel 
{
    JTextField command = new JTextField(32);
    static JLabel locator = new JLabel("XY: ");
    static JTextField mouseX = new JTextField(4);
    static JTextField mouseY = new JTextField(4);

    public Status(ActionListener listener)
    {
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();

        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        add(new JLabel("Command: "), c);
        
        c.gridx = 1;
        c.gridy = 0;
        // Spans twelve grid columns and, with horizontal fill and weight 1, takes up any extra
        // width in the row.
        c.gridwidth = 12;
        c.gridheight = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        add(command, c);
        // A JTextField fires its action listeners when Enter is pressed in it.
        command.addActionListener(listener);

        c.gridx = 13;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        // Still uses the horizontal fill and weight set for the command field.
        add(new SizedPanel(20, 20, this.getBackground()), c);

        // A fresh constraints object keeps that fill and weight off the locator and coordinate
        // fields.
        c = new GridBagConstraints();
        c.gridx = 14;
        c.gridy = 0;
        c.gridwidth = 2;
        c.gridheight = 1;
        add(locator, c);

        c = new GridBagConstraints();
        c.gridx = 16;
        c.gridy = 0;
        c.gridwidth = 2;
        c.gridheight = 1;
        add(mouseX, c);
        mouseX.setEditable(false);

        c = new GridBagConstraints();
        c.gridx = 18;
        c.gridy = 0;
        c.gridwidth = 2;
        c.gridheight = 1;
        add(mouseY, c);
        mouseY.setEditable(false);

    }

    public JTextField getCommand()
    {
        return command;
    }

    public String getCommandText()
    {
        return command.getText();
    }

    /**
     * Static so callers without a Status reference, such as View's click handler, can post
     * coordinates.
     */
    public static void updateStatus(int x, int y)
    {
        mouseX.setText(""+x);
        mouseY.setText(""+y);
    }

    
}
