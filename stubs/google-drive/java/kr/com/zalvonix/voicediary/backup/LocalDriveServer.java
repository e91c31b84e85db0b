// Stand-in for the Google Drive v3 + Sheets v4 REST server, for tests and the start runner only: an in-memory
// HTTP server on this machine's loopback address (free port) that answers the requests the real client
// libraries send for DriveServiceHelper (resumable upload create, list by space, alt=media download, delete,
// spreadsheet create, values clear and values update) for the one account it was started for.
package kr.com.zalvonix.voicediary.backup;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public class LocalDriveServer {

    /** A Drive file: the spaces are "appDataFolder" (parent appDataFolder) and "drive" (all else). */
    public static class StoredFile {
        public final String id;
        public final String name;
        public final String mimeType;
        public final String space;
        public byte[] content = new byte[0];

        StoredFile(String id, String name, String mimeType, String space) {
            this.id = id;
            this.name = name;
            this.mimeType = mimeType;
            this.space = space;
        }
    }

    private static final String SPREADSHEET_MIME = "application/vnd.google-apps.spreadsheet";
    private static final Pattern CELL = Pattern.compile("([A-Z]*)([0-9]*)");

    private final HttpServer server;
    private final String rootUrl;
    private final String authorization;
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    /** Resumable upload sessions by upload_id: the file being written, its bytes so far in content. */
    private final Map<String, StoredFile> uploads = new HashMap<>();
    /** Cell grid of each spreadsheet (its one sheet, "Sheet1"), rows of strings. */
    private final Map<String, List<List<String>>> sheets = new HashMap<>();
    private int lastId;

    private LocalDriveServer(String email) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        rootUrl = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort() + "/";
        // Only this exact bearer token passes, and it is never checked against an account, unlike
        // the OAuth access tokens that Google's servers validate.
        authorization = "Bearer local-token-" + email;
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 400, error(400, String.valueOf(e.getMessage())));
            } finally {
                exchange.close();
            }
        });
    }

    /** Starts a server that accepts only the bearer token "local-token-" + email. */
    public static LocalDriveServer start(String email) throws IOException {
        LocalDriveServer drive = new LocalDriveServer(email);
        drive.server.start();
        return drive;
    }

    public void stop() {
        server.stop(0);
    }

    /** "http://<loopback>:<port>/", the value for the clients' setRootUrl. */
    public String getRootUrl() {
        return rootUrl;
    }

    /** The files of one space, in creation order. */
    public synchronized List<StoredFile> files(String space) {
        List<StoredFile> result = new ArrayList<>();
        for (StoredFile file : files.values()) {
            if (file.space.equals(space)) result.add(file);
        }
        return result;
    }

    /** The rows of a spreadsheet, without trailing empty cells and rows; null for no such spreadsheet. */
    public synchronized List<List<String>> rows(String spreadsheetId) {
        List<List<String>> grid = sheets.get(spreadsheetId);
        if (grid == null) return null;
        List<List<String>> copy = new ArrayList<>();
        for (List<String> row : grid) copy.add(new ArrayList<>(row));
        return copy;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            send(exchange, 401, error(401, "Request had invalid authentication credentials."));
            return;
        }
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] body = body(exchange);
        JsonObject answer = null;
        int status = 200;

        if (method.equals("POST") && path.equals("/upload/drive/v3/files")
                && "resumable".equals(query.get("uploadType"))) {
            JsonObject metadata = body.length == 0 ? new JsonObject() : json(body).getAsJsonObject();
            String mimeType = metadata.has("mimeType") ? metadata.get("mimeType").getAsString()
                    : exchange.getRequestHeaders().getFirst("X-Upload-Content-Type");
            boolean appData = false;
            for (JsonElement parent : metadata.has("parents") ? metadata.getAsJsonArray("parents") : new JsonArray()) {
                appData |= parent.getAsString().equals("appDataFolder");
            }
            String uploadId = newId();
            uploads.put(uploadId, new StoredFile(newId(),
                    metadata.has("name") ? metadata.get("name").getAsString() : "Untitled",
                    mimeType, appData ? "appDataFolder" : "drive"));
            exchange.getResponseHeaders().set("Location",
                    rootUrl + "upload/drive/v3/files?uploadType=resumable&upload_id=" + uploadId);
        } else if (method.equals("PUT") && path.equals("/upload/drive/v3/files")
                && uploads.containsKey(query.get("upload_id"))) {
            // Content-Range is "bytes first-last/total" or "bytes */total"; total is "*" until the last chunk.
            StoredFile upload = uploads.get(query.get("upload_id"));
            String range = exchange.getRequestHeaders().getFirst("Content-Range");
            String total = range == null ? String.valueOf(body.length) : range.substring(range.indexOf('/') + 1);
            byte[] joined = Arrays.copyOf(upload.content, upload.content.length + body.length);
            System.arraycopy(body, 0, joined, upload.content.length, body.length);
            upload.content = joined;
            if (total.equals("*") || joined.length < Long.parseLong(total)) {
                if (joined.length > 0) exchange.getResponseHeaders().set("Range", "bytes=0-" + (joined.length - 1));
                status = 308;
            } else {
                uploads.remove(query.get("upload_id"));
                files.put(upload.id, upload);
                answer = fileJson(upload);
            }
        } else if (method.equals("GET") && path.equals("/drive/v3/files")) {
            // Only spaces is read: any q filter, fields, pageSize or pageToken is ignored, so
            // every file of the listed spaces comes back in one page, whereas Drive filters by q
            // and pages its results.
            List<String> spaces = Arrays.asList(query.getOrDefault("spaces", "drive").split(","));
            JsonArray list = new JsonArray();
            for (StoredFile file : files.values()) {
                if (spaces.contains(file.space)) list.add(fileJson(file));
            }
            answer = new JsonObject();
            answer.addProperty("kind", "drive#fileList");
            answer.addProperty("incompleteSearch", false);
            answer.add("files", list);
        } else if (method.equals("GET") && path.startsWith("/download/drive/v3/files/")
                && "media".equals(query.get("alt"))) {
            StoredFile file = files.get(path.substring("/download/drive/v3/files/".length()));
            if (file == null) {
                answer = error(status = 404, "File not found.");
            } else {
                exchange.getResponseHeaders().set("Content-Type", file.mimeType);
                exchange.sendResponseHeaders(200, file.content.length == 0 ? -1 : file.content.length);
                exchange.getResponseBody().write(file.content);
                return;
            }
        } else if (method.equals("DELETE") && path.startsWith("/drive/v3/files/")) {
            String id = path.substring("/drive/v3/files/".length());
            if (files.remove(id) == null) {
                answer = error(status = 404, "File not found: " + id + ".");
            } else {
                sheets.remove(id);
                status = 204;
            }
        } else if (method.equals("POST") && path.equals("/v4/spreadsheets")) {
            JsonObject spreadsheet = body.length == 0 ? new JsonObject() : json(body).getAsJsonObject();
            JsonObject properties = spreadsheet.has("properties")
                    ? spreadsheet.getAsJsonObject("properties") : new JsonObject();
            if (!properties.has("title")) properties.addProperty("title", "Untitled spreadsheet");
            String id = newId();
            files.put(id, new StoredFile(id, properties.get("title").getAsString(), SPREADSHEET_MIME, "drive"));
            sheets.put(id, new ArrayList<>());
            // Only the id and properties are returned; the create response of the Sheets API also
            // lists the new spreadsheet's sheets and its URL.
            answer = new JsonObject();
            answer.addProperty("spreadsheetId", id);
            answer.add("properties", properties);
        } else if (path.startsWith("/v4/spreadsheets/") && path.contains("/values/")) {
            String id = path.substring("/v4/spreadsheets/".length(), path.indexOf("/values/"));
            String range = path.substring(path.indexOf("/values/") + "/values/".length());
            List<List<String>> grid = sheets.get(id);
            if (grid == null) {
                answer = error(status = 404, "Requested entity was not found.");
            } else if (method.equals("POST") && range.endsWith(":clear")) {
                range = range.substring(0, range.length() - ":clear".length());
                int[] area = area(range);
                for (int r = area[0]; r <= area[2] && r < grid.size(); r++) {
                    List<String> row = grid.get(r);
                    for (int c = area[1]; c <= area[3] && c < row.size(); c++) row.set(c, "");
                }
                trim(grid);
                answer = new JsonObject();
                answer.addProperty("spreadsheetId", id);
                answer.addProperty("clearedRange", range.contains("!") ? range : "Sheet1!" + range);
            } else if (method.equals("PUT") && !range.contains(":clear")) {
                if (!query.containsKey("valueInputOption")) {
                    answer = error(status = 400, "'valueInputOption' is required but not specified");
                } else {
                    answer = update(id, grid, area(range), json(body).getAsJsonObject());
                }
            } else {
                answer = error(status = 404, "Not found.");
            }
        } else {
            answer = error(status = 404, "Not found: " + method + " " + path);
        }
        send(exchange, status, answer);
    }

    private JsonObject update(String id, List<List<String>> grid, int[] area, JsonObject valueRange) {
        JsonArray values = valueRange.has("values") ? valueRange.getAsJsonArray("values") : new JsonArray();
        int columns = 0;
        int cells = 0;
        for (int i = 0; i < values.size(); i++) {
            JsonArray cellsOfRow = values.get(i).getAsJsonArray();
            while (grid.size() <= area[0] + i) grid.add(new ArrayList<>());
            List<String> row = grid.get(area[0] + i);
            for (int j = 0; j < cellsOfRow.size(); j++) {
                while (row.size() <= area[1] + j) row.add("");
                JsonElement cell = cellsOfRow.get(j);
                // Cells are stored as the given strings, whatever valueInputOption says; Sheets
                // parses USER_ENTERED input such as numbers and formulas, and only RAW keeps it as
                // typed.
                row.set(area[1] + j, cell.isJsonNull() ? "" : cell.getAsString());
            }
            columns = Math.max(columns, cellsOfRow.size());
            cells += cellsOfRow.size();
        }
        trim(grid);
        JsonObject answer = new JsonObject();
        answer.addProperty("spreadsheetId", id);
        if (cells > 0) {
            answer.addProperty("updatedRange", "Sheet1!" + column(area[1]) + (area[0] + 1) + ":"
                    + column(area[1] + columns - 1) + (area[0] + values.size()));
        }
        answer.addProperty("updatedRows", values.size());
        answer.addProperty("updatedColumns", columns);
        answer.addProperty("updatedCells", cells);
        return answer;
    }

    /** A1 notation ("A1", "A1:Z1000", "Sheet1!B2:C") to {firstRow, firstColumn, lastRow, lastColumn}, 0-based. */
    private static int[] area(String range) {
        // Any sheet name before '!' is dropped, so every range lands in the one grid; Sheets
        // rejects a range that names a sheet that does not exist.
        String[] ends = range.substring(range.indexOf('!') + 1).split(":");
        int[] first = cell(ends[0], 0);
        int[] last = ends.length > 1 ? cell(ends[1], Integer.MAX_VALUE - 1) : first;
        return new int[] {first[0], first[1], last[0], last[1]};
    }

    private static int[] cell(String ref, int missing) {
        Matcher m = CELL.matcher(ref.toUpperCase());
        if (!m.matches() || ref.isEmpty()) throw new IllegalArgumentException("Unable to parse range: " + ref);
        int column = 0;
        for (char ch : m.group(1).toCharArray()) column = column * 26 + (ch - 'A' + 1);
        return new int[] {m.group(2).isEmpty() ? missing : Integer.parseInt(m.group(2)) - 1,
                m.group(1).isEmpty() ? missing : column - 1};
    }

    private static String column(int index) {
        StringBuilder name = new StringBuilder();
        for (int n = index + 1; n > 0; n = (n - 1) / 26) name.insert(0, (char) ('A' + (n - 1) % 26));
        return name.toString();
    }

    private static void trim(List<List<String>> grid) {
        for (List<String> row : grid) {
            while (!row.isEmpty() && row.get(row.size() - 1).isEmpty()) row.remove(row.size() - 1);
        }
        while (!grid.isEmpty() && grid.get(grid.size() - 1).isEmpty()) grid.remove(grid.size() - 1);
    }

    private String newId() {
        // Ids are sequential ("local1", "local2" and so on) and shared by files and upload
        // sessions; Drive ids are opaque strings.
        return "local" + (++lastId);
    }

    private static JsonObject fileJson(StoredFile file) {
        JsonObject json = new JsonObject();
        json.addProperty("kind", "drive#file");
        json.addProperty("id", file.id);
        json.addProperty("name", file.name);
        json.addProperty("mimeType", file.mimeType);
        return json;
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject answer = new JsonObject();
        answer.add("error", error);
        return answer;
    }

    private static JsonElement json(byte[] body) {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
    }

    /** The request body, unzipped when the client sent it with Content-Encoding gzip (its default). */
    private static byte[] body(HttpExchange exchange) throws IOException {
        byte[] raw = readAll(exchange.getRequestBody());
        boolean gzip = "gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"));
        return gzip && raw.length > 0 ? readAll(new GZIPInputStream(new ByteArrayInputStream(raw))) : raw;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) return params;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        if (answer == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
