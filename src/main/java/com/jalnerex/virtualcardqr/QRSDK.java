package com.jalnerex.virtualcardqr;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class QRSDK {
    public static final String TYPE_D="D";
    public static final String TYPE_S="S";

    public static final String DefaultKey="00112233445566778899001122334455";


    public String GenerateQRString(String key, String type, String card_id,String sdatetime, String edatetime) throws Exception {
        int offsettime;

        card_id="00000000000000"+card_id; //card id 14 digit
        card_id = card_id.substring(card_id.length()-14,card_id.length());

        System.out.println("Type:"+type);
        System.out.println("CardID:"+card_id);
        System.out.println("DateTime 1:"+sdatetime);
        System.out.println("DateTime 2:"+edatetime);

        byte [] keyb = strtobyte(key); //key  16 bytes(128 bits) long
        byte [] bf = new byte [4*4]; //16-byte data block to encrypt
        bf[0] = (byte)type.charAt(0); // copy "S" or "D" in first byte
        byte [] bycard = strtobyte(card_id); // card id
        System.arraycopy(bycard, 0, bf,1,bycard.length); // copy card id
        //into bytes 1 to 7

        //offset time from sdatetime to 2000-01-01 00:00:00
        offsettime = getDiffsecond(sdatetime,"2000-01-01 00:00:00");
        //copy start datetime
        bf[8] = (byte)((offsettime >> 24) & 0xFF);
        bf[9] = (byte)((offsettime >> 16) & 0xFF);
        bf[10] = (byte)((offsettime >> 8) & 0xFF);
        bf[11] = (byte)( offsettime & 0xFF);
        //offset time from edatetime to 2000-01-01 00:00:00
        offsettime = getDiffsecond(edatetime,"2000-01-01 00:00:00");
        //copy end datetime
        bf[12] = (byte)((offsettime >> 24) & 0xFF);
        bf[13] = (byte)((offsettime >> 16) & 0xFF);
        bf[14] = (byte)((offsettime >> 8) & 0xFF);
        bf[15] = (byte)( offsettime & 0xFF);

        printbyte("data[]   :",bf); // original data before encrypt

        //do encrypt
        byte [] bfd = encryptAES(bf,keyb) ;
        printbyte("encrypt[]:",bfd);

        //return encrypted data as hex string
        return ByteUtil.bytesToHexString(bfd);
    }

    //util for decrypt data
    public byte[] decryptAES(byte[] data, byte[] key) throws Exception{
        byte[] resultData = null;
        try{
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            resultData = cipher.doFinal(data);
        }catch(Exception e){
            e.printStackTrace();
            throw e;
        }
        return resultData;
    }

    //util for encrypt data
    public byte[] encryptAES(byte[] data, byte[] key) throws Exception{
        byte[] resultData = null;
        try{
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            resultData = cipher.doFinal(data);
        }catch(Exception e){
            e.printStackTrace();
            throw e;
        }
        return resultData;
    }

    //get diff between 2 date string second
    public int getDiffsecond(String mydate, String fdate) {
        long l=0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = sdf.parse(mydate);
            Date d2 = sdf.parse(fdate);
            PCalendar cal1 = new PCalendar(d1);
            PCalendar cal2 = new PCalendar(d2);
            l = cal1.getTimeDiff() - cal2.getTimeDiff();
            l = l / 1000;

        }
        catch(Exception ex){
            ex.printStackTrace();
            throw new IllegalArgumentException(ex);
        }
        return (int) l;
    }

    //function for print procedure data
    public void printbyte(String msg,byte bym[]) {
        System.out.print(msg);
        System.out.print(ByteUtil.bytesToHexString(bym));
        System.out.println("");
    }
    //util to convert string to byte array
    public byte [] strtobyte(String datastr){
        byte [] bff=new byte [datastr.length()/2];
        for (int i=0;i<bff.length;i++) {
            bff[i] = (byte) Integer.parseInt(datastr.substring(i*2,(i*2)+2), 16);
        }
        return bff;
    }
}
