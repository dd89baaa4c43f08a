// Stand-in for the phone that receives the meter's values; not part of the program.
// Joins the emulated radio, connects to the meter's serial port service and prints each string that arrives.

import java.io.IOException;
import java.io.InputStream;
import javax.bluetooth.LocalDevice;
import javax.bluetooth.ServiceRecord;
import javax.bluetooth.UUID;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

public class Phone {

    public static void main(String[] args) throws IOException {
        String url = LocalDevice.getLocalDevice().getDiscoveryAgent().selectService(
                new UUID(0x1101), ServiceRecord.NOAUTHENTICATE_NOENCRYPT, false);
        if (url == null) {
            System.out.println("No meter found");
            return;
        }
        final StreamConnection connection = (StreamConnection) Connector.open(url);
        final InputStream in = connection.openInputStream();
        System.out.println("Connected to " + url);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> close(in, connection)));
        byte[] buffer = new byte[64];
        for (int n; (n = in.read(buffer)) != -1; ) {
            System.out.println(new String(buffer, 0, n));
        }
        close(in, connection);
    }

    private static void close(InputStream in, StreamConnection connection) {
        try {
            in.close();
            connection.close();
        } catch (IOException ex) {
        }
    }
}
