/*
 * Stand-in for the case-data server, which can't be had here: serves the case-report file that it
 * is given, read anew for each request, at the port and path of the app's case_report_url setting
 * on this machine. Run from the project's root: java stubs/CaseServer.java REPORT.json
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CaseServer {
    public static void main(String[] args) throws Exception {
        Path report = Paths.get(args[0]);
        String strings = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), StandardCharsets.UTF_8);
        Matcher url = Pattern.compile("\"case_report_url\">http://localhost:(\\d+)(/[^<]*)<").matcher(strings);
        if (!url.find()) {
            throw new IllegalStateException("strings.xml names no case_report_url on localhost");
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(url.group(1))), 0);
        server.createContext(url.group(2), exchange -> {
            byte[] body = Files.readAllBytes(report);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Serving " + report + " at http://localhost:" + url.group(1) + url.group(2));
    }
}
