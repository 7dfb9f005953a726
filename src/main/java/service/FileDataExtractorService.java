/*
 * Builds a CSV input model from a JSON reading configuration, points it at a given file path, and
 * passes it to a CSVReaderProcessor, which extracts the file's data. fetchFile takes the JSON from
 * a Return's first file-format map. fetchFileJsonApproach takes the JSON directly, turns business
 * data on, and picks between two extraction calls by return code. Both methods write the base.date
 * property into the static DateUtilsParser.BASE_DATE before extracting, so the value is shared
 * across calls and the most recent call sets it. Each run logs its start and end with the static
 * job processing id.
 */
package service;

import com.google.gson.Gson;
import com.valrotra.bean.Return;
import com.valrotra.csvProcessing.CSVReaderProcessor;
import com.valrotra.csvProcessing.bean.CSVFileExtractorResult;
import com.valrotra.csvProcessing.bean.CSVInputModel;
import com.valrotra.csvProcessing.exceptions.CSVProcessorException;
import com.valrotra.util.DateUtilsParser;

import java.util.Properties;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import util.NonXBRLConstants;

public class FileDataExtractorService {
	
	private static final Logger LOGGER = LogManager.getLogger(FileDataExtractorService.class);
	
	public static CSVFileExtractorResult fetchFile(Gson gson, Return returnObj,String returnFilePath,Properties prop) throws Exception {
		// Only the first format map is used; an empty map list makes get(0) throw
		// IndexOutOfBoundsException.
		CSVInputModel csvInputModel = gson.fromJson(returnObj.getReturnFileFormatMapList().get(0).getJsonToReadFile(), CSVInputModel.class);
		csvInputModel.setCsvFilePath(returnFilePath);
		// Set before the processor is created and called, so extraction runs with this job's base
		// date; a missing key assigns null.
		DateUtilsParser.BASE_DATE = prop.getProperty("base.date");

		CSVReaderProcessor csvReaderProcessor = new CSVReaderProcessor();


		// Extract data from csv file
		LOGGER.info("Job Procession Id - " + NonXBRLConstants.jobProcessingId + 
				", File Extractor Start with CsvInputModel - " + csvInputModel);		
		CSVFileExtractorResult csvFileExtractorResult = csvReaderProcessor.extractCSVData(csvInputModel);
		LOGGER.info("Job Procession Id - " + NonXBRLConstants.jobProcessingId + ", File Extractor End ");
		return csvFileExtractorResult;
	}
	
	/**
	 * Read the file at the given path, configured by the given JSON, and extract its data.
	 * Some return codes are read with the new CSV data extraction.
	 * @throws CSVProcessorException
	 * @throws Exception
	 */
	public static CSVFileExtractorResult fetchFileJsonApproach(Gson gson, String jsonToReadFile,String returnFilePath,Properties prop) throws CSVProcessorException, Exception {
		CSVFileExtractorResult csvFileExtractorResult;
		CSVInputModel csvInputModel = gson.fromJson(jsonToReadFile, CSVInputModel.class);
		// Overrides any business-data setting in the JSON, so this path always asks for business
		// data.
		csvInputModel.setIsBusinessDataRequired(Boolean.TRUE);
		csvInputModel.setCsvFilePath(returnFilePath);
		
		// Same shared static assignment as in fetchFile, so whichever method ran last decides the
		// value.
		DateUtilsParser.BASE_DATE = prop.getProperty("base.date");

		CSVReaderProcessor csvReaderProcessor = new CSVReaderProcessor();

		// Extract data from csv file
		LOGGER.info("Job Procession Id - " + NonXBRLConstants.jobProcessingId + ", File Extractor Start with CsvInputModel - " + csvInputModel);
		// The return code is compared case-insensitively against a fixed list, so "r180" matches
		// like "R180". A null return code throws NullPointerException here. Listed codes go to
		// extractNewCSVData, and all others go to extractCSVData, for example "R999".
		if(csvInputModel.getReturnCode().equalsIgnoreCase("R180") || csvInputModel.getReturnCode().equalsIgnoreCase("R181") || csvInputModel.getReturnCode().equalsIgnoreCase("R179") ||  csvInputModel.getReturnCode().equalsIgnoreCase("R329") || csvInputModel.getReturnCode().equalsIgnoreCase("R202") || csvInputModel.getReturnCode().equalsIgnoreCase("R158") || csvInputModel.getReturnCode().equalsIgnoreCase("R182") || csvInputModel.getReturnCode().equalsIgnoreCase("R119") || csvInputModel.getReturnCode().equalsIgnoreCase("R178") || csvInputModel.getReturnCode().equalsIgnoreCase("R208") || csvInputModel.getReturnCode().equalsIgnoreCase("R260") || csvInputModel.getReturnCode().equalsIgnoreCase("R174") ||  csvInputModel.getReturnCode().equalsIgnoreCase("R176") || csvInputModel.getReturnCode().equalsIgnoreCase("R050") || csvInputModel.getReturnCode().equalsIgnoreCase("R183") ||  csvInputModel.getReturnCode().equalsIgnoreCase("R317") || csvInputModel.getReturnCode().equalsIgnoreCase("R036") || csvInputModel.getReturnCode().equalsIgnoreCase("R199") || csvInputModel.getReturnCode().equalsIgnoreCase("R093") || csvInputModel.getReturnCode().equalsIgnoreCase("R175") || csvInputModel.getReturnCode().equalsIgnoreCase("R201") ||  csvInputModel.getReturnCode().equalsIgnoreCase("R203") || csvInputModel.getReturnCode().equalsIgnoreCase("R258") || csvInputModel.getReturnCode().equalsIgnoreCase("R445") || csvInputModel.getReturnCode().equalsIgnoreCase("R157") ||  csvInputModel.getReturnCode().equalsIgnoreCase("R357") ||  csvInputModel.getReturnCode().equalsIgnoreCase("R371") ) {
			// Printed to standard output, not to LOGGER.
			System.out.println("Executing new csv data extract ");
			csvFileExtractorResult =  csvReaderProcessor.extractNewCSVData(csvInputModel);
		}
		else {
			csvFileExtractorResult = csvReaderProcessor.extractCSVData(csvInputModel);
		}
		LOGGER.info("Job Procession Id - " + NonXBRLConstants.jobProcessingId + ", File Extractor End ");
		return csvFileExtractorResult;
	}

}
