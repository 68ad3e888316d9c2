package com.example.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class Utils {

    /**
     * The files in dir of the given type, sorted by name: "image" for .png, .jpg and .jpeg
     * pictures, "doc" for .txt files. An absent folder gives an empty list.
     */
    public static ArrayList<File> getAllFile(File dir, String type) {
        ArrayList<File> result = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files == null) {
            return result;
        }
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            boolean image = name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg");
            if (file.isFile() && (type.equals("image") ? image : type.equals("doc") && name.endsWith(".txt"))) {
                result.add(file);
            }
        }
        return result;
    }
}
