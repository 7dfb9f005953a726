// Stand-in for the LEI master and account-type master services that the R201-T002 and R337-T004
// rules call; not the real services. It answers their three paths with JSON arrays of strings,
// built at each request from the data files beside it (lei-master.csv: "name,number" lines;
// account-types.txt: one account type a line). Start it from the project root:
//     java stubs/MasterDataStub.java [data folder, default stubs]
// It listens on 127.0.0.1 port 8088; stubs/hosts maps the services' host names there.

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

public class MasterDataStub {

	public static void main(String[] args) throws IOException {
		Path dir = Path.of(args.length > 0 ? args[0] : "stubs");
		Path lei = dir.resolve("lei-master.csv");
		Map<String, Callable<List<String>>> lists = Map.of(
				"/fetchLEIData/NAME", () -> leiColumn(lei, true),
				"/fetchLEIData/NUMBER", () -> leiColumn(lei, false),
				"/accountTypeMaster/getAllAccountType", () -> lines(dir.resolve("account-types.txt")));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8088), 0);
		server.createContext("/", exchange -> {
			Callable<List<String>> list = lists.get(exchange.getRequestURI().getPath());
			int status = list == null ? 404 : 200;
			String body;
			try {
				body = list == null ? "[]" : toJson(list.call());
			} catch (Exception e) {
				status = 500;
				body = toJson(List.of(e.toString()));
			}
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(status, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		System.out.println("Master-data stand-in listening on 127.0.0.1:8088, data from " + dir.toAbsolutePath());
	}

	private static List<String> lines(Path file) throws IOException {
		return Files.readAllLines(file, StandardCharsets.UTF_8).stream().map(String::trim)
				.filter(line -> !line.isEmpty()).collect(Collectors.toList());
	}

	/** The name (before the last comma) or the number (after it) of each line, in file order. */
	private static List<String> leiColumn(Path file, boolean name) throws IOException {
		return lines(file).stream().map(line -> {
			int comma = line.lastIndexOf(',');
			return (name ? line.substring(0, comma) : line.substring(comma + 1)).trim();
		}).collect(Collectors.toList());
	}

	private static String toJson(List<String> values) {
		return values.stream().map(value -> "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"")
				.collect(Collectors.joining(",", "[", "]"));
	}
}
