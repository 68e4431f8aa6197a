// Stand-in for the app's own web server (none can be had here): serves the files of DIR over HTTP
// GET and POST, and prints each device that posts to /register. Run: java stubs/server/Server.java PORT DIR
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class Server
{
    public static HttpServer start(int port, File dir) throws IOException
    {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File file = new File(dir, path);
            int code = 200;
            byte[] body;
            if (path.equals("/register"))
            {
                String device = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
                System.out.println("Device: " + device);
                body = ("Registered " + device).getBytes("UTF-8");
            }
            else if (file.isFile())
                body = Files.readAllBytes(file.toPath());
            else
            {
                code = 404;
                body = "Not found".getBytes();
            }
            exchange.sendResponseHeaders(code, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException
    {
        start(Integer.parseInt(args[0]), new File(args[1]));
    }
}
