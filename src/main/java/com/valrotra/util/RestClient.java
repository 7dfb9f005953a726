/*
 * Sends one HTTP request with HttpURLConnection and decodes the response body as a JSON array of
 * strings with Gson. A non-empty body is written as UTF-8 JSON before the status is read. A status
 * outside 200 to 299 or any I/O failure becomes a CSVValidatorException naming the method and URL.
 */
package com.valrotra.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valrotra.bean.ValueCheckRequestFieldPosition;
import com.valrotra.util.exceptions.CSVValidatorException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Calls a master-data service that answers a JSON array of strings.
 */
public class RestClient {

	public static List<String> getResponseFromAPI(String url, String requestBody, String method,
			ValueCheckRequestFieldPosition valueCheckRequestFieldPosition) throws CSVValidatorException {
		try {
			HttpURLConnection connection = (HttpURLConnection) URI.create(url).toURL().openConnection();
			connection.setRequestMethod(method);
			// setDoOutput has to come before getOutputStream; a null or empty body sends no
			// content.
			if (requestBody != null && !requestBody.isEmpty()) {
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/json");
				try (OutputStream out = connection.getOutputStream()) {
					out.write(requestBody.getBytes(StandardCharsets.UTF_8));
				}
			}
			// Reads the status line before any body is parsed, so a status such as 404 is rejected
			// here.
			int status = connection.getResponseCode();
			if (status < 200 || status > 299) {
				throw new CSVValidatorException(method + " " + url + " answered HTTP " + status);
			}
			try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
				// The response body is read as UTF-8, whatever charset the response declares.
				return new Gson().fromJson(reader, new TypeToken<List<String>>() {}.getType());
			}
		} catch (IOException e) {
			// Only the exception's text is kept, because CSVValidatorException takes a message
			// alone.
			throw new CSVValidatorException(method + " " + url + " failed: " + e);
		}
	}
}
