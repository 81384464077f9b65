package driver;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the phone's gallery and its media store: each picture the user picks with the driver's {@code pick}
 * is a new file in the shared Pictures folder (a solid square of its own colour), and a {@code photo FILE} picked from
 * it is that file; each is answered at
 * content://media/external/images/media/N with its path ({@code _data}), name and type.
 */
public class Gallery extends ContentProvider {
    private static final int[] COLORS = {0xFF42A5F5, 0xFF66BB6A, 0xFFFFA726, 0xFFAB47BC, 0xFFEF5350, 0xFF26C6DA};
    private static final List<File> pictures = new ArrayList<>();

    /** A new picture in the gallery; returns its content address. */
    static Uri add() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, "IMG_" + (pictures.size() + 1) + ".png");
        Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        b.eraseColor(COLORS[pictures.size() % COLORS.length]);
        try (OutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return add(f);
    }

    /** That picture in the gallery; returns its content address. */
    static Uri add(File f) {
        if (pictures.isEmpty()) {
            Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        }
        pictures.add(f);
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pictures.size());
    }

    private static File picture(Uri uri) {
        String n = uri.getLastPathSegment();
        int i = n != null && n.matches("\\d{1,9}") ? Integer.parseInt(n) : 0;
        return i < 1 || i > pictures.size() ? null : pictures.get(i - 1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        File f = picture(uri);
        String[] cols = projection != null ? projection : new String[]{"_id", "_data", "_display_name", "mime_type"};
        MatrixCursor c = new MatrixCursor(cols);
        if (f != null) {
            Object[] row = new Object[cols.length];
            for (int i = 0; i < cols.length; i++) {
                switch (cols[i]) {
                    case "_id": row[i] = ContentUris.parseId(uri); break;
                    case "_data": row[i] = f.getPath(); break;
                    case "_display_name": row[i] = f.getName(); break;
                    case "mime_type": row[i] = "image/png"; break;
                    default: break;
                }
            }
            c.addRow(row);
        }
        return c;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File f = picture(uri);
        if (f == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return picture(uri) == null ? "vnd.android.cursor.dir/image" : "image/png";
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
