package dalnetec;

public class BOSOutils {

    public String presureEncode(int systolic, int diastolic, int pulse, int mad, int arrhythmia)
    {
        return String.format("%02X%02X%02X%02X%02X", systolic, diastolic, pulse, mad, arrhythmia);
    }
}
