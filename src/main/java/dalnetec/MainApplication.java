package dalnetec;

import javax.bluetooth.BluetoothStateException;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class MainApplication {

    public static void main(String[] args) {
        final DalneTec emulator = new DalneTec();
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                MainWindow mainWindow = new MainWindow();
                try {
                    emulator.start();
                } catch (BluetoothStateException ex) {
                    JOptionPane.showMessageDialog(mainWindow,
                            "Failed to initialize local Bluetooth device. Chckeck plug, modules, status (hciconfig)",
                            "Error", JOptionPane.ERROR_MESSAGE);
                }
                mainWindow.setDalneTec(emulator);
                mainWindow.pack();
                mainWindow.setVisible(true);
            }
        });
    }
}
