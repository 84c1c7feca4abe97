/*
 * Stand-in for the servers the app calls but which can't be reached here:
 * the translation server (/translate, backed by Debian's apertium), the ad
 * server (/ad, answers with a fixed ad kind) and the web translation page (/web).
 * Run: java stubs/server/standin/StandInServer.java [port] [adKind]
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/** Small HTTP stand-in for the translation, ad and web translation servers. */
public final class StandInServer {
	/** Ad kind answered by /ad; tests may change it. */
	public static volatile String adKind = "3";

	/** Command-line entry: [port] [adKind], defaults 8642 and "3". */
	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8642;
		HttpServer s = start(port, args.length > 1 ? args[1] : "3");
		System.out.println("StandInServer listening on http://127.0.0.1:" + s.getAddress().getPort() + "/");
	}

	/** Starts the server on 127.0.0.1:port with the given ad kind and returns it. */
	public static HttpServer start(int port, String kind) throws IOException {
		adKind = kind;
		HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		s.createContext("/translate", ex -> {
			Map<String, String> q = query(ex);
			String[] r = translate(q.get("to"), q.get("text"));
			send(ex, r[0] == null ? 500 : 200, "text/plain", r[0] == null ? r[1] : r[0]);
		});
		s.createContext("/ad", ex -> send(ex, 200, "text/plain", adKind));
		s.createContext("/web", ex -> {
			Map<String, String> q = query(ex);
			String text = q.getOrDefault("text", ""), to = q.getOrDefault("to", "es");
			StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
					+ "<title>Web Translate</title></head><body><h1>Web Translate</h1>"
					+ "<form method=\"get\" action=\"/web\"><textarea name=\"text\">")
					.append(esc(text)).append("</textarea><br><select name=\"to\">")
					.append("<option value=\"es\"").append("en".equals(to) ? "" : " selected").append(">Spanish</option>")
					.append("<option value=\"en\"").append("en".equals(to) ? " selected" : "").append(">English</option>")
					.append("</select> <input type=\"submit\" value=\"Translate\"></form>");
			if (!text.isEmpty()) {
				String[] r = translate(to, text);
				b.append("<p id=\"result\">").append(esc(r[0] == null ? r[1] : r[0])).append("</p>");
			}
			send(ex, 200, "text/html", b.append("</body></html>").toString());
		});
		s.start();
		return s;
	}

	/** Runs apertium; returns {translation, null} on success or {null, error message}. */
	static String[] translate(String to, String text) {
		if (text == null || text.isEmpty()) return new String[] {null, "missing text"};
		String dst;
		try {
			dst = new Locale(to == null ? "" : to.split("-")[0]).getISO3Language();
		} catch (RuntimeException e) {
			return new String[] {null, "unknown language: " + to};
		}
		if (dst.isEmpty()) return new String[] {null, "missing target language"};
		String pair = ("eng".equals(dst) ? "spa" : "eng") + "-" + dst;
		try {
			Process p = new ProcessBuilder("apertium", "-u", pair).start();
			CompletableFuture<String> err = CompletableFuture.supplyAsync(() -> read(p.getErrorStream()));
			try (OutputStream in = p.getOutputStream()) {
				in.write((text + "\n").getBytes(StandardCharsets.UTF_8));
			} catch (IOException ignored) { // apertium exited early
			}
			String out = read(p.getInputStream()).trim();
			if (p.waitFor() == 0) return new String[] {out, null};
			String e = err.join().strip();
			return new String[] {null, e.isEmpty() ? "apertium failed for " + pair : e.lines().findFirst().get()};
		} catch (IOException e) {
			return new String[] {null, "apertium not available: " + e.getMessage()};
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return new String[] {null, "interrupted"};
		}
	}

	private static String read(InputStream in) {
		try (in) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return "";
		}
	}

	private static Map<String, String> query(HttpExchange ex) {
		Map<String, String> m = new HashMap<>();
		String raw = ex.getRequestURI().getRawQuery();
		if (raw != null) for (String kv : raw.split("&")) {
			int i = kv.indexOf('=');
			if (i > 0) m.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
		}
		return m;
	}

	private static String dec(String s) {
		return URLDecoder.decode(s, StandardCharsets.UTF_8);
	}

	private static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
		byte[] b = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
		ex.sendResponseHeaders(code, b.length);
		try (OutputStream o = ex.getResponseBody()) {
			o.write(b);
		}
	}
}
