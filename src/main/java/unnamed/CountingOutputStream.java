package unnamed;

import androidx.annotation.NonNull;

import java.io.OutputStream;

/**
 * Discards every byte written and only keeps a running count.
 */
public final class CountingOutputStream extends OutputStream
{
    public long count = 0;


    /**
     * This method is used to update the cumulative count of streamed bytes.
     */
    @Override public final void write(int oneByte)
    {
        count++;
    }

    /**
     * This method is used to update the cumulative  count of streamed bytes.
     *
     */
    @Override public final void write(byte[] bytes)
    {
        final int size = bytes.length;
        count += size;
    }



    @Override public final void write(@NonNull byte[] bytes, int off,  int len)
    {
        // Rejects ranges outside the array. The (off + len) < 0 test catches int overflow of a
        // huge len.
        if (off < 0 || off > bytes.length || len < 0 ||
                (off + len) > bytes.length || (off + len) < 0)
        {
            throw new IndexOutOfBoundsException();
        }

        count += len;
    }

    /**
     * This method returns the number of bytes streamed so far.
     */
    public final long getCount()
    {
        return count;
    }
}
