/*
 * An applet that builds a panel of weapon checkboxes and a panel of item checkboxes, all checked
 * at start, plus a Calculate button and a result label. Pressing the button calls recalculate,
 * which reads every checkbox, adds a distinct power of two for each checked one, and writes the
 * two totals into the label. The checkboxes and label exist only after init has run, so
 * recalculate needs init first.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ItemsAndWeaps extends Applet implements ActionListener {

    private Checkbox mk23Pistol, mp5, m4, m3Shotgun, handcannon, ssg3000, mk23Akimbo, sogKnife, fragGrenade;
    private Checkbox silencer, slippers, bandolier, kevlarVest, laserSight, kevlarHelmet;
    private Button update;
    private Label output;

    /**
     * Hold the most recently computed weapon and item masks, shown in the label.
     */
    int weaponBan, itemBan;

    public void init() {
        setLayout(new BorderLayout());
        Panel leftPanel = new Panel();
        // Ten rows fit a header label plus nine checkboxes; the item panel below uses only seven
        // of its ten rows.
        leftPanel.setLayout(new GridLayout(10, 1));
        leftPanel.add(new Label("Select Weapons"));
        mk23Pistol = new Checkbox("MK 23 pistol", true);
        mp5 = new Checkbox("MP5 submachinegun", true);
        m4 = new Checkbox("M4 assault rifle", true);
        m3Shotgun = new Checkbox("M3 shotgun", true);
        handcannon = new Checkbox("Handcannon", true);
        ssg3000 = new Checkbox("SSG3000 sniper rifle", true);
        mk23Akimbo = new Checkbox("MK23 pistols akimbo", true);
        sogKnife = new Checkbox("SOG combat knife", true);
        fragGrenade = new Checkbox("fragmentation grenade", true);
        leftPanel.add(mk23Pistol);
        leftPanel.add(mp5);
        leftPanel.add(m4);
        leftPanel.add(m3Shotgun);
        leftPanel.add(handcannon);
        leftPanel.add(ssg3000);
        leftPanel.add(mk23Akimbo);
        leftPanel.add(sogKnife);
        leftPanel.add(fragGrenade);
        Panel rightPanel = new Panel();
        rightPanel.setLayout(new GridLayout(10, 1));
        rightPanel.add(new Label("Select Items"));
        silencer = new Checkbox("Silencer", true);
        slippers = new Checkbox("Slippers", true);
        bandolier = new Checkbox("Bandolier", true);
        kevlarVest = new Checkbox("Kevlar vest", true);
        laserSight = new Checkbox("Laser sight", true);
        kevlarHelmet = new Checkbox("Kevlar helmet", true);
        rightPanel.add(silencer);
        rightPanel.add(slippers);
        rightPanel.add(bandolier);
        rightPanel.add(kevlarVest);
        rightPanel.add(laserSight);
        rightPanel.add(kevlarHelmet);
        Panel bottomPanel = new Panel();
        bottomPanel.setLayout(new FlowLayout());
        update = new Button("Calculate");
        update.addActionListener(this);
        // These equal the masks with every box checked, matching the checkboxes' default state:
        // 1+2+4+8+16+32=63 and 1+2+...+256=511.
        itemBan = 63;
        weaponBan = 511;
        output = new Label("g_RQ3_weaponban: " + String.valueOf(weaponBan) +
                "   g_RQ3_itemban: " + String.valueOf(itemBan));
        bottomPanel.add(update);
        bottomPanel.add(output);
        add("West", leftPanel);
        add("East", rightPanel);
        add("South", bottomPanel);
    }

    /**
     * The button is the only component registered with this listener, so any action event means
     * Calculate was pressed.
     */
    public void actionPerformed(ActionEvent ae) {
        recalculate();
    }

    /**
     * Both masks are rebuilt from the current checkbox states on each call, so earlier results
     * never carry over; for example, only MP5 and M4 checked gives weaponBan 2+4=6.
     */
    public void recalculate() {

        // Each checked entry sets its own bit in the mask
        weaponBan = 0;
        if (mk23Pistol.getState()) weaponBan += 1;
        if (mp5.getState()) weaponBan += 2;
        if (m4.getState()) weaponBan += 4;
        if (m3Shotgun.getState()) weaponBan += 8;
        if (handcannon.getState()) weaponBan += 16;
        if (ssg3000.getState()) weaponBan += 32;
        if (mk23Akimbo.getState()) weaponBan += 64;
        if (sogKnife.getState()) weaponBan += 128;
        if (fragGrenade.getState()) weaponBan += 256;

        itemBan = 0;
        // Items use the same powers of two, so itemBan ranges from 0 to 63.
        if (silencer.getState()) itemBan += 1;
        if (slippers.getState()) itemBan += 2;
        if (bandolier.getState()) itemBan += 4;
        if (kevlarVest.getState()) itemBan += 8;
        if (laserSight.getState()) itemBan += 16;
        if (kevlarHelmet.getState()) itemBan += 32;

        // Uses the same text format as init, replacing the label's previous totals.
        output.setText("g_RQ3_weaponban: " + String.valueOf(weaponBan) +
                "   g_RQ3_itemban: " + String.valueOf(itemBan));
    }
}
