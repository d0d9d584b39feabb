// Stand-in for the host's media provider (MediaStore, authority "media"), which Robolectric doesn't have: only the
// Downloads collection as the app uses it. insert() adds a row and places its file under external storage at
// RELATIVE_PATH/DISPLAY_NAME (the row's DATA), the file opens for writing (and reading), queries match a MIME type
// pattern (mime_type LIKE ?) or a file path (_data = ?), and delete() drops a row. Rows live in memory. Tests and the
// start register it: Robolectric.setupContentProvider(MediaProvider.class, "media").
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class MediaProvider extends ContentProvider {
    private final List<ContentValues> rows = new ArrayList<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The uri's volume is ignored here: every row goes into one in-memory list, whatever
        // collection the uri names.
        File folder = new File(Environment.getExternalStorageDirectory(), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        ContentValues row = new ContentValues(values);
        row.put(MediaStore.MediaColumns._ID, nextId);
        row.put(MediaStore.MediaColumns.DATA, new File(folder, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getAbsolutePath());
        rows.add(row);
        return ContentUris.withAppendedId(uri, nextId++);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ContentValues row = row(uri);
        if (row == null) throw new FileNotFoundException(uri.toString());
        File file = new File(row.getAsString(MediaStore.MediaColumns.DATA));
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : rows) {
            boolean byMime = selection.contains("LIKE");
            String value = row.getAsString(byMime ? MediaStore.MediaColumns.MIME_TYPE : MediaStore.MediaColumns.DATA);
            if (byMime ? value.startsWith(selectionArgs[0].replace("%", "")) : value.equals(selectionArgs[0])) {
                Object[] columns = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) columns[i] = row.get(projection[i]);
                cursor.addRow(columns);
            }
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return rows.remove(row(uri)) ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Nothing changes and 0 comes back in this stub, unlike the platform's media provider,
        // which updates the matching rows.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // Always null here; the platform's media provider answers with the MIME type of the row.
        return null;
    }

    private ContentValues row(Uri uri) {
        long id = ContentUris.parseId(uri);
        for (ContentValues row : rows) {
            if (row.getAsLong(MediaStore.MediaColumns._ID) == id) return row;
        }
        return null;
    }
}
