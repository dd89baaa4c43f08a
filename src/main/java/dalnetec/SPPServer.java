package dalnetec;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;
import javax.microedition.io.StreamConnectionNotifier;

public class SPPServer implements Runnable {

    // Serial Port Profile UUID 0x1101
    private static final String URL = "btspp://localhost:0000110100001000800000805F9B34FB;name=BOSO";

    private volatile OutputStream outputStream;

    @Override
    public void run() {
        try {
            StreamConnectionNotifier notifier = (StreamConnectionNotifier) Connector.open(URL);
            while (true) {
                StreamConnection connection = notifier.acceptAndOpen();
                System.out.println("Client connected");
                try (InputStream inputStream = connection.openInputStream();
                        OutputStream stream = connection.openOutputStream()) {
                    outputStream = stream;
                    while (inputStream.read() != -1) {
                    }
                } catch (IOException ex) {
                }
                outputStream = null;
                connection.close();
                System.out.println("Client disconnected");
            }
        } catch (IOException ex) {
            Logger.getLogger(SPPServer.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void sendString(String string)
    {
        OutputStream stream = outputStream;
        try {
            if (stream == null)
                throw new IOException("Client is not connected");
            stream.write(string.getBytes());
            stream.flush();
        } catch (IOException ex) {
            Logger.getLogger(SPPServer.class.getName()).log(Level.SEVERE, null, ex);
            outputStream = null;
        }
    }

    public boolean isClientConnected()
    {
        return outputStream != null;
    }
}
