/*
 * Stand-in for the com.wu.media picker screen: lists the images or videos in the public folders
 * (DCIM, Pictures, Movies, Download) and returns the tapped one as "select_result".
 */
package com.wu.media;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.wu.media.media.entity.Media;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PickerActivity extends Activity {
    static final String EXTRA_MODE = "mode";
    static final String EXTRA_GIF = "select_gif";
    static final String EXTRA_RESULT_CODE = "result_code";
    private static final String[] FOLDERS = {Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES,
            Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DOWNLOADS};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean video = getIntent().getIntExtra(EXTRA_MODE, 100) == ImagePicker.MODE_VIDEO;
        boolean gif = getIntent().getBooleanExtra(EXTRA_GIF, true);
        List<File> files = new ArrayList<>();
        for (String folder : FOLDERS) {
            File[] found = new File(Environment.getExternalStorageDirectory(), folder).listFiles();
            if (found == null) {
                continue;
            }
            for (File file : found) {
                String name = file.getName().toLowerCase(Locale.ROOT);
                boolean isVideo = name.matches(".*\\.(mp4|3gp|mov|m4v)");
                boolean isImage = name.matches(".*\\.(png|jpg|jpeg|webp|bmp)") || (gif && name.endsWith(".gif"));
                if (file.isFile() && (video ? isVideo : isImage)) {
                    files.add(file);
                }
            }
        }
        ListView list = new ListView(this);
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            File file = files.get(position);
            ArrayList<Media> result = new ArrayList<>();
            result.add(new Media(file.getPath(), Uri.fromFile(file).toString(), video ? durationMs(file) : 0));
            setResult(getIntent().getIntExtra(EXTRA_RESULT_CODE, RESULT_OK),
                    new Intent().putParcelableArrayListExtra("select_result", result));
            finish();
        });
        setContentView(list);
    }

    /** Reads the length of an MP4/MOV/3GP file from its movie header box (moov/mvhd). */
    static int durationMs(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long end = in.length();
            long pos = 0;
            while (pos + 8 <= end) {
                in.seek(pos);
                long size = in.readInt() & 0xffffffffL;
                int type = in.readInt();
                long header = 8;
                if (size == 1) {
                    size = in.readLong();
                    header = 16;
                } else if (size == 0) {
                    size = end - pos;
                }
                if (type == 0x6d6f6f76) { // "moov": look inside it
                    pos += header;
                    end = Math.min(end, pos - header + size);
                    continue;
                }
                if (type == 0x6d766864) { // "mvhd"
                    int version = in.readUnsignedByte();
                    in.skipBytes(3 + (version == 1 ? 16 : 8));
                    long timescale = in.readInt() & 0xffffffffL;
                    long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                    return timescale == 0 ? 0 : (int) (duration * 1000 / timescale);
                }
                if (size < header) {
                    break;
                }
                pos += size;
            }
        } catch (IOException ignored) {
        }
        return 0;
    }
}
