package dalnetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.intel.bluetooth.BlueCoveImpl;
import com.intel.bluetooth.EmulatorTestsHelper;
import java.io.InputStream;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import javax.bluetooth.LocalDevice;
import javax.bluetooth.ServiceRecord;
import javax.bluetooth.UUID;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;
import org.junit.Test;

public class DalneTecTest {

    @Test(timeout = 60000)
    public void phoneConnectsReceivesValuesAndLeaves() throws Exception {
        EmulatorTestsHelper.startInProcessServer();
        EmulatorTestsHelper.useThreadLocalEmulator();
        BlueCoveImpl.setDefaultThreadBluetoothStackID(BlueCoveImpl.getThreadBluetoothStackID());
        DalneTec dalneTec = new DalneTec();
        dalneTec.start();
        assertFalse(dalneTec.isClientConnected());
        dalneTec.sendPresure(120, 80, 60, 25, 0);

        final BlockingQueue<Object> phone = new ArrayBlockingQueue<Object>(10);
        EmulatorTestsHelper.runNewEmulatorStack(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = null;
                    while (url == null) {
                        url = LocalDevice.getLocalDevice().getDiscoveryAgent().selectService(
                                new UUID(0x1101), ServiceRecord.NOAUTHENTICATE_NOENCRYPT, false);
                    }
                    StreamConnection connection = (StreamConnection) Connector.open(url);
                    InputStream in = connection.openInputStream();
                    phone.put("connected");
                    byte[] received = new byte[10];
                    for (int n = 0; n < received.length; ) {
                        n += in.read(received, n, received.length - n);
                    }
                    phone.put(new String(received));
                    in.close();
                    connection.close();
                } catch (Exception ex) {
                    phone.add(ex);
                }
            }
        });
        assertEquals("connected", phone.poll(30, TimeUnit.SECONDS));
        waitFor(dalneTec, true);

        dalneTec.sendPresure(120, 80, 60, 25, 0);
        assertEquals("78503C1900", phone.poll(10, TimeUnit.SECONDS));
        waitFor(dalneTec, false);
    }

    private static void waitFor(DalneTec dalneTec, boolean connected) throws InterruptedException {
        for (int i = 0; i < 100 && dalneTec.isClientConnected() != connected; i++) {
            Thread.sleep(100);
        }
        assertEquals(connected, dalneTec.isClientConnected());
    }
}
