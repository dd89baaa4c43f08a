package dalnetec;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class MainWindow extends javax.swing.JFrame {

    private DalneTec dalneTec;
    JLabel labelInfo;
    
    private JTextField textSystolic;
    private JTextField textDiastolic;
    private JTextField textPulse;
    private JTextField textMad;
    private JComboBox comboArrythmia;

    public MainWindow() {
        init_components();
    }

    private void init_components() {

        Dimension windowSize = new Dimension(250, 270);
        this.setPreferredSize(windowSize);
        this.setResizable(false);

        this.setLayout(new BorderLayout());
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.setTitle("BOSO presure meter EMULATOR v0.1");

        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(MainWindow.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(MainWindow.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(MainWindow.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(MainWindow.class.getName()).log(Level.SEVERE, null, ex);
        }
        JPanel inputsPanel = new JPanel();

        GroupLayout groupLayoutInputs = new GroupLayout(inputsPanel);
        inputsPanel.setLayout(groupLayoutInputs);
        this.add(inputsPanel, BorderLayout.CENTER);

        /**
         *[main][info] Systolic [label-field] Diastolic [label-field] Pulse
         * [label-field] Mad [label-field] Arrythmia [label-ComboBox]
         */
        JLabel labelMain = new JLabel("Presure Values");
        labelInfo = new JLabel("Searching for local BT adapter ...");

        Font boldFont = new Font("Verdana", Font.BOLD, 18);
        labelMain.setFont(boldFont);

        JLabel labelSystolic = new JLabel("Systolic:");
        textSystolic = new JTextField("120");

        JLabel labelDiastolic = new JLabel("Diastolic:");
        textDiastolic = new JTextField("80");

        JLabel labelPulse = new JLabel("Pulse:");
        textPulse = new JTextField("60");

        JLabel labelMad = new JLabel("MAD:");
        textMad = new JTextField("25");

        JLabel labelArrythmia = new JLabel("Arrythmia:");
        comboArrythmia = new JComboBox(new Object[]{"No", "Yes"});

        //Set in Action
        JButton buttonSend = new JButton("Send");
        Action actionSendPresure = new AbstractAction("Send") {

            @Override
            public void actionPerformed(ActionEvent e) {
                actionPerformedSendPresure(e);
            }
        };
        buttonSend.setAction(actionSendPresure);

        //Set in Action
        JButton buttonCheckClient = new JButton("Check client");
        Action actionbuttonCheckClient = new AbstractAction("Check client") {

            @Override
            public void actionPerformed(ActionEvent e) {
                actionPerformedCheckClinetConnected(e);
            }
        };
        buttonCheckClient.setAction(actionbuttonCheckClient);



        groupLayoutInputs.setAutoCreateGaps(true);
        groupLayoutInputs.setAutoCreateContainerGaps(true);

        groupLayoutInputs.setHorizontalGroup(
                groupLayoutInputs.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelMain).addComponent(labelInfo).addGroup(groupLayoutInputs.createSequentialGroup().addGroup(
                groupLayoutInputs.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelSystolic).addComponent(labelDiastolic).addComponent(labelPulse).addComponent(labelMad).addComponent(labelArrythmia)).addGroup(
                groupLayoutInputs.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(textSystolic, 150, 150, 150).addComponent(textDiastolic, 150, 150, 150).addComponent(
                textPulse, 150, 150, 150).addComponent(textMad, 150, 150, 150).addComponent(comboArrythmia, 150, 150, 150))).addGroup(
                groupLayoutInputs.createSequentialGroup().addGap(75).addComponent(buttonSend).addComponent(buttonCheckClient)));
        groupLayoutInputs.setVerticalGroup(
                groupLayoutInputs.createSequentialGroup().addComponent(labelMain).addComponent(labelInfo).addGroup(groupLayoutInputs.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(
                labelSystolic).addComponent(textSystolic)).addGroup(groupLayoutInputs.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelDiastolic).addComponent(
                textDiastolic)).addGroup(groupLayoutInputs.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelPulse).addComponent(textPulse)).addGroup(
                groupLayoutInputs.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelMad).addComponent(textMad)).addGroup(groupLayoutInputs.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(
                labelArrythmia).addComponent(comboArrythmia)).addGap(20).addGroup(groupLayoutInputs.createParallelGroup().addComponent(buttonCheckClient).addComponent(buttonSend)));

        labelInfo.setText("Waiting for clients to connect...");
    }

    private void actionPerformedSendPresure(ActionEvent e) {

        if(!dalneTec.isClientConnected())
        {
            JOptionPane.showMessageDialog(this,
                    "Cannot send data, client (Phone) is not connected",
                    "Error",
                    JOptionPane.ERROR_MESSAGE);
                return;
        }

        int systolic = 0;
        int diastolic = 0;
        int pulse = 0;
        int mad = 0;
        int arrythmia = 0;

        try
        {
            systolic = Integer.parseInt(textSystolic.getText());
            diastolic = Integer.parseInt(textDiastolic.getText());
            pulse = Integer.parseInt(textPulse.getText());
            mad = Integer.parseInt(textMad.getText());
        }
        catch(NumberFormatException ex)
        {
            JOptionPane.showMessageDialog(this,
                    "All values should be filled",
                    "Error",
                    JOptionPane.ERROR_MESSAGE);
                return;
        }

        if(comboArrythmia.getSelectedItem().equals("Yes"))
            arrythmia = 1;

        if(diastolic > systolic)
        {
            JOptionPane.showMessageDialog(this,
                    "Systolic presure should be bigger than diastolic",
                    "Error",
                    JOptionPane.ERROR_MESSAGE);
                return;
        }

        if(diastolic > 0xFF || systolic > 0xFF || pulse > 0xFF || mad > 0xFF || diastolic < 0 || pulse < 0 || mad < 0)
        {
            JOptionPane.showMessageDialog(this,
                    "Values should be between 0 and 255",
                    "Error",
                    JOptionPane.ERROR_MESSAGE);
                return;
        }

        dalneTec.sendPresure(systolic, diastolic, pulse, mad, arrythmia);

    }

    private void actionPerformedCheckClinetConnected(ActionEvent e){
        if(dalneTec.isClientConnected())
        {
            labelInfo.setText("Client is connected");
            JOptionPane.showMessageDialog(this,
                    "Client is connected",
                    "Successfully connected",
                    JOptionPane.INFORMATION_MESSAGE);
        }
        else
        {
            JOptionPane.showMessageDialog(this,
                    "Client (Phone) is not connected",
                    "Error",
                    JOptionPane.ERROR_MESSAGE);
        }
    }
    public void setDalneTec(DalneTec dalneTec) {
        this.dalneTec = dalneTec;
    }
}
