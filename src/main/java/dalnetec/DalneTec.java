package dalnetec;

import javax.bluetooth.BluetoothStateException;
import javax.bluetooth.LocalDevice;

public class DalneTec {

    static LocalDevice localDevice = null;
    private SPPServer sPPServer;
    
    public void start() throws BluetoothStateException {
        // Retrieve the local Bluetooth device object
        localDevice = LocalDevice.getLocalDevice();

        // Obtain some basic info about the local device
        System.out.println("Address: " + localDevice.getBluetoothAddress());
        System.out.println("Name: " + localDevice.getFriendlyName());

        sPPServer = new SPPServer();
        Thread threadSppServer = new Thread(sPPServer);
        threadSppServer.start();
    }

    public void sendPresure(int systolic, int diastolic, int pulse, int mad, int arrhythmia)
    {
        String presure = new BOSOutils().presureEncode(systolic, diastolic, pulse, mad, arrhythmia);

        System.out.println("Sending data to client: " + presure);
        sPPServer.sendString(presure);
    }

    public boolean isClientConnected()
    {
        return sPPServer != null && sPPServer.isClientConnected();
    }
}
