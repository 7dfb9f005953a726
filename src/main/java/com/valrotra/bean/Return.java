/*
 * Gson fills returnFileFormatMapList from the JSON field of the same name, since the class has no
 * setter.
 */
package com.valrotra.bean;

import java.util.List;

/**
 * A return and its file formats, built from JSON with Gson.
 */
public class Return {

	private List<ReturnFileFormatMap> returnFileFormatMapList;

	public List<ReturnFileFormatMap> getReturnFileFormatMapList() {
		return returnFileFormatMapList;
	}
}
