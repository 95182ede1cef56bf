/*
 * Part of the stand-in for the app's REST backend (the real server can't be had): the master data.
 * Serves the CSV files of the data folder (stubs/backend/data/<name>.csv) as they are, answers their
 * versions, and reads their rows so the server can pick the alert and event keys it hands out.
 */
package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The master files of the data folder. A file is read on every use, so a changed file is served at
 * once.
 */
final class Masters {

    /** The masters the app asks for (a version for each is answered, and each is served). */
    static final List<String> NAMES = Arrays.asList(
            "alerts", "events", "kb", "messages_fr", "messages_de", "messages_it", "rewards");

    private final Path folder;

    Masters(Path folder) {
        this.folder = folder;
    }

    /** The content of master {@code name}, or null when it is no master or its file is missing. */
    byte[] content(String name) throws IOException {
        if (!NAMES.contains(name)) {
            return null;
        }
        Path file = folder.resolve(name + ".csv");
        return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    /** Version 1 for each master whose file exists, 0 (never downloaded) for the others. */
    JsonObject versions() {
        JsonObject versions = new JsonObject();
        for (String name : NAMES) {
            versions.addProperty(name, Files.isRegularFile(folder.resolve(name + ".csv")) ? 1 : 0);
        }
        return versions;
    }

    /** The first column of each data row of {@code <name>.csv} (header skipped, blank keys left out). */
    List<String> keys(String name) throws IOException {
        List<String> keys = new ArrayList<>();
        for (List<String> row : rows(name)) {
            if (!row.get(0).trim().isEmpty()) {
                keys.add(row.get(0).trim());
            }
        }
        return keys;
    }

    /**
     * The data rows of {@code <name>.csv} without the header, read as RFC 4180 (comma, double quotes,
     * doubled quotes inside quotes, line breaks inside quotes); empty when the file is missing.
     */
    List<List<String>> rows(String name) throws IOException {
        Path file = folder.resolve(name + ".csv");
        List<List<String>> rows = new ArrayList<>();
        if (!Files.isRegularFile(file)) {
            return rows;
        }
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        List<String> row = new ArrayList<>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (quoted) {
                if (c == '"' && i + 1 < text.length() && text.charAt(i + 1) == '"') {
                    field.append('"');
                    i++;
                } else if (c == '"') {
                    quoted = false;
                } else {
                    field.append(c);
                }
            } else if (c == '"') {
                quoted = true;
            } else if (c == ',') {
                row.add(field.toString());
                field.setLength(0);
            } else if (c == '\n' || c == '\r') {
                if (c == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n') {
                    i++;
                }
                row.add(field.toString());
                field.setLength(0);
                rows.add(row);
                row = new ArrayList<>();
            } else {
                field.append(c);
            }
        }
        if (field.length() > 0 || !row.isEmpty()) {
            row.add(field.toString());
            rows.add(row);
        }
        return rows.isEmpty() ? rows : rows.subList(1, rows.size());
    }
}
