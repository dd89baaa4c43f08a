package dalnetec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BOSOutilsTest {

    @Test
    public void encodesEachValueAsTwoHexDigits() {
        assertEquals("FF50091901", new BOSOutils().presureEncode(255, 80, 9, 25, 1));
    }
}
