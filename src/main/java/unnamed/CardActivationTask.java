/*
 * Builds a dynamic QR payload for a stored virtual card again and again and hands it to the
 * callback as JSON. While QrCardState.status is "1", each run picks the card that matches the
 * activation code, or else the first stored card. It decrypts the stored key with a secret derived
 * from the activation code, then decrypts the card content. It stamps the content with random
 * bytes, the current time and the activation time, encrypts it again and appends a CRC. After a
 * completed pass the task reposts itself on the handler every 2 seconds; any other status removes
 * it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Handler;

import com.example.acx_virtualcard_library.VirtualCardTool.ACX_VirtualCard;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.SecretKey;

import org.json.JSONObject;

public final class CardActivationTask implements Runnable {
    public final ACX_VirtualCard.Callback callback;
    public final String activeCode;
    public final Handler handler;

    public CardActivationTask(ACX_VirtualCard.Callback callback, String activeCode, Handler handler) {
        this.callback = callback;
        this.activeCode = activeCode;
        this.handler = handler;
    }

    @Override
    @SuppressLint("Range")
    public final void run() {
        Cursor cursor = null;
        try {
            // Any status other than "1" ends the cycle by removing pending posts of this task.
            if (QrCardState.status.equals("1")) {
                String current_ActiveCode = this.activeCode;
                Cursor cardCursor = QrCardState.store.queryAcxTable();
                int cardCount = cardCursor.getCount();
                // With no stored cards it reports code 60 and sets status to "0", so a later run
                // also stops.
                if (cardCount < 1) {
                    cardCursor.close();
                    String message = QrCardState.resultBuilder.buildResultJson("60", "have no card");

                    this.callback.onFailed(message);
                    QrCardState.status = "0";
                    return;
                }

                cursor = QrCardState.store.queryByActiveCode(activeCode);
                // An activation code with no matching row falls back to the first card's
                // active_code, and that code is the one reported back as current_ActiveCode.
                if (cursor.getCount() < 1) {
                    cursor.close();
                    cardCursor.moveToPosition(0);
                    current_ActiveCode = cardCursor.getString(cardCursor.getColumnIndex("active_code"));
                    cursor = QrCardState.store.queryByActiveCode(current_ActiveCode);
                }
                cardCursor.close();
                cursor.moveToPosition(0);
                byte[] qr_code_data_template = {
                        0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                        0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
                };
                final String current_card_ActivTime = cursor.getString(cursor.getColumnIndex("qr_code_active_time"));
                // An empty activation time ends the run silently, with no callback and no repost.
                if (current_card_ActivTime.length() < 1) {
                    return;
                }

                byte[] psswd = new byte[24];
                int licence_key_index = Integer.parseInt(cursor.getString(cursor.getColumnIndex("license_key_index")));
                String qr_code_key;
                // license_key_index selects the key and content column pair: 1 picks the first
                // pair, and any other value picks the second.
                if (licence_key_index == 1)
                    qr_code_key = cursor.getString(cursor.getColumnIndex("qr_code_key1"));
                else
                    qr_code_key = cursor.getString(cursor.getColumnIndex("qr_code_key2"));

                // With an empty key nothing is sent on this pass, but the task still reposts.
                if (!qr_code_key.equals("")) {
                    byte[] activeCodeByte = current_ActiveCode.getBytes();
                    final byte[] SECRET_ARRAY = new byte[24];

                    // Each of the 24 secret bytes is XOR_KEY[i] XORed with the activation code
                    // bytes, repeated cyclically; an 8-byte code, for example, is used three
                    // times. An empty code makes the modulo divide by zero, which the outer catch
                    // reports as code 63.
                    for (int i = 0; i < 24; i++) {
                        //活动码
                        final byte[] ACTIVATION_KEY = activeCodeByte;
                        final int activation_key_index = i % ACTIVATION_KEY.length;
                        SECRET_ARRAY[i] = (byte) (CryptoUtils.XOR_KEY[i] ^ ACTIVATION_KEY[activation_key_index]);
                    }

                    byte[] original = CryptoUtils.decrypt(ContentApi.hexToBytes(qr_code_key), CryptoUtils.toSecretKey(SECRET_ARRAY));
                    // psswd repeats the decrypted key bytes cyclically up to 24 bytes and XORs
                    // each with the matching template byte.
                    for (int i = 0; i < 24; i++) {
                        final byte[] ACTIVATION_KEY = original;
                        final int activation_key_index = i % ACTIVATION_KEY.length;
                        psswd[i] = (byte) (original[activation_key_index] ^ qr_code_data_template[i]);
                    }

                    String contentValue;
                    if (licence_key_index == 1)
                        contentValue = cursor.getString(cursor.getColumnIndex("qr_code_content1"));
                    else
                        contentValue = cursor.getString(cursor.getColumnIndex("qr_code_content2"));

                    if (contentValue.equals("")) {
                        String message = QrCardState.resultBuilder.buildResultJson("60", "qr code data is null ");
                        this.callback.onFailed(message);
                        return;
                    }

                    // The hex string loses its first 2 and last 4 characters before decoding; a
                    // 54-character value leaves 48 hex digits, which is 24 bytes.
                    byte[] raw = ContentApi.hexToBytes(contentValue.substring(2, contentValue.length() - 4));
                    SecretKey key = CryptoUtils.toSecretKey(psswd);
                    raw = CryptoUtils.decrypt(raw, key);
                    CryptoUtils.encrypt(raw, key);

                    // The pattern yields 12 digits, which hexToBytes turns into six bytes of two
                    // digits each; these are copied into raw[16] to raw[21].
                    SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss");
                    //获取String类型的时间
                    String createdate = sdf.format(new Date(System.currentTimeMillis()));
                    byte[] data = ContentApi.hexToBytes(createdate);

                    // Bytes 5 to 7, 15 and 23 get fresh random values, so consecutive payloads
                    // differ.
                    for (int i = 0; i < 3; i++) {
                        byte one_byte = (byte) (Math.random() * 255);
                        raw[i + 5] = one_byte;
                    }
                    byte one_byte = (byte) (Math.random() * 255);
                    raw[15] = one_byte;

                    for (int i = 0; i < 6; i++) {

                        raw[i + 16] = data[i];

                    }

                    // Byte 22 holds the activation time parsed as an int and cut to one byte; 300,
                    // for example, becomes 44.
                    raw[22] = (byte) Integer.parseInt(current_card_ActivTime);

                    one_byte = (byte) (Math.random() * 255);
                    raw[23] = one_byte;

                    ContentApi.toHex(raw, raw.length);

                    byte[] output = CryptoUtils.encrypt(raw, CryptoUtils.toSecretKey(psswd));

                    // The CRC covers a zero byte followed by the 24 plaintext bytes. The output
                    // frame is a zero byte, the 24 encrypted bytes and the CRC's high and low
                    // bytes, 27 bytes in all.
                    byte[] bytes = new byte[25];
                    bytes[0] = 0;
                    for (int i = 0; i < 24; ++i) {
                        bytes[i + 1] = raw[i];
                    }
                    int crc2 = Checksum.crc(bytes, 25);

                    bytes = new byte[27];
                    bytes[0] = 0;
                    for (int i = 0; i < 24; ++i) {
                        bytes[i + 1] = output[i];
                    }
                    // For a non-negative 16-bit CRC, division and remainder by 256 give the high
                    // and low bytes; 0x1234, for example, gives 0x12 and 0x34.
                    bytes[25] = (byte) (crc2 / 256);
                    bytes[26] = (byte) (crc2 % 256);

                    final String final_data = ContentApi.toHex(bytes, 27);
                    try {
                        // On success the JSON carries code 61, the hex frame as message, the card
                        // id and the activation code actually used.
                        JSONObject json = new JSONObject();
                        json.put("code", "61");
                        json.put("message", final_data);

                        json.put("current_card_number", cursor.getString(cursor.getColumnIndex("card_id")));
                        json.put("current_ActiveCode", current_ActiveCode);
                        this.callback.onSuccess(json.toString());
                    } catch (Exception e) {
                        String message = QrCardState.resultBuilder.buildResultJson("63", e.getMessage()+"");

                        this.callback.onFailed(message);
                    }
                }
            } else {
                handler.removeCallbacks(this);
                return;
            }
            // Reached only after a pass that neither returned early nor threw; an exception
            // reports code 63 and ends the cycle because nothing reposts.
            handler.postDelayed(this, 2000L);
        } catch (Exception e) {
            String message = QrCardState.resultBuilder.buildResultJson("63", new StringBuilder().append(e.getMessage()).toString());

            this.callback.onFailed(message);
        } finally {
            // Closes the selected card cursor on every exit, including the early returns.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
