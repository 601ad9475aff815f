/*
 * Drives the ItemsAndWeaps applet through its AWT component tree. Each test initialises a fresh
 * applet and walks its nested containers to find the checkboxes, the Calculate button and the
 * result label. It then sets box states, fires a synthetic action at the button and reads the
 * label text back.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;

public class ItemsAndWeapsTest {

    private final List<Checkbox> checkboxes = new ArrayList<Checkbox>();
    private Button calculate;
    private Label output;

    @Before
    public void openApplet() {
        ItemsAndWeaps applet = new ItemsAndWeaps();
        applet.init();
        collect(applet);
    }

    private void collect(Container container) {
        for (Component c : container.getComponents()) {
            if (c instanceof Checkbox) checkboxes.add((Checkbox) c);
            // Matches are by visible text, so if nothing matches, the field stays null and press
            // throws NullPointerException.
            if (c instanceof Button && ((Button) c).getLabel().equals("Calculate")) calculate = (Button) c;
            if (c instanceof Label && ((Label) c).getText().startsWith("g_RQ3")) output = (Label) c;
            if (c instanceof Container) collect((Container) c);
        }
    }

    private Checkbox box(String label) {
        for (Checkbox c : checkboxes) if (c.getLabel().equals(label)) return c;
        throw new AssertionError("no checkbox " + label);
    }

    private String press() {
        // dispatchEvent runs the listeners on this thread, so the label already holds the new
        // result when it is read.
        calculate.dispatchEvent(new ActionEvent(calculate, ActionEvent.ACTION_PERFORMED, "Calculate"));
        return output.getText();
    }

    @Test
    public void opensWithEveryEntryTicked() {
        assertEquals(15, checkboxes.size());
        for (Checkbox c : checkboxes) assertTrue(c.getLabel(), c.getState());
        // 511 is nine bits set and 63 is six, which accounts for the 15 boxes.
        assertEquals("g_RQ3_weaponban: 511   g_RQ3_itemban: 63", output.getText());
    }

    @Test
    public void calculateAddsTheBitsOfTickedEntries() {
        box("MP5 submachinegun").setState(false);
        box("Handcannon").setState(false);
        box("Slippers").setState(false);
        // 511 minus 493 is 18, the MP5 and Handcannon bits, and 63 minus 61 is 2 for Slippers.
        // Inverting every box then leaves only those three ticked.
        assertEquals("g_RQ3_weaponban: 493   g_RQ3_itemban: 61", press());
        for (Checkbox c : checkboxes) c.setState(!c.getState());
        assertEquals("g_RQ3_weaponban: 18   g_RQ3_itemban: 2", press());
        for (Checkbox c : checkboxes) c.setState(false);
        assertEquals("g_RQ3_weaponban: 0   g_RQ3_itemban: 0", press());
    }

    @Test
    public void eachEntrySetsItsOwnBit() {
        Set<String> seen = new HashSet<String>();
        for (Checkbox c : checkboxes) c.setState(false);
        for (Checkbox c : checkboxes) {
            c.setState(true);
            // Splitting on runs of spaces gives the label, number, label, number.
            String[] parts = press().split(" +");
            int sum = Integer.parseInt(parts[1]) + Integer.parseInt(parts[3]);
            assertEquals(c.getLabel(), 1, Integer.bitCount(sum));
            // Keying by the pair keeps equal bit values in the two fields apart.
            assertTrue(c.getLabel(), seen.add(parts[1] + "/" + parts[3]));
            c.setState(false);
        }
    }
}
