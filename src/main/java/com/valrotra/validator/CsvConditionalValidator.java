package com.valrotra.validator;

import com.valrotra.bean.CsvElement;
import com.valrotra.bean.CsvValidationFormula;
import com.valrotra.bean.ReturnTableMap;
import com.valrotra.bean.ValueCheckRequestFieldPosition;
import com.valrotra.bean.output.CsvElementData;
import com.valrotra.bean.output.CsvFormulaResult;
import com.valrotra.bean.output.CsvValidationResult;
import com.valrotra.csvProcessing.bean.CSVDataRecord;
import com.valrotra.csvProcessing.bean.CSVFileExtractorResult;
import com.valrotra.helper.CsvFormulaValidatorHelper;
import com.valrotra.util.CsvErrorType;
import com.valrotra.util.RestClient;
import com.valrotra.util.exceptions.CSVValidatorException;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no state besides its logger. Every check builds its own result list, element and
 * CsvValidationResult on each call, so nothing carries over from one validate call to the next.
 */
public class CsvConditionalValidator implements CsvFormulaValidator{

	private final Logger LOGGER = LoggerFactory.getLogger(CsvConditionalValidator.class);
	
	/**
	 * Entry point for one formula pass. The gates are tested independently, in this order:
	 * R337-T003, R201-T002, R337-T004, the daily R173 and R339 tables, R319-T079, R371-T002 and
	 * R370. The R337, R201 and R370 gates only test whether the file holds the table, so those
	 * checks run on every pass that reaches this validator. The other gates also require the
	 * formula's table code to match, so their checks run only on that table's own pass.
	 * jobProcessingId and both label maps are handed unchanged to every check.
	 */
	@Override
	public void validate(CsvValidationFormula csvValidationFormula, CSVFileExtractorResult csvFileExtractorResult,
			CsvFormulaResult formulaResult, String jobProcessingId, Set<ReturnTableMap> returnTableMapsSet
			,Map<String,String> errorCodeLabelMap,Map<String,String> errorCodeBusinessLabelMap) throws CSVValidatorException {
		
		LOGGER.info("CsvConditionalValidator --> Conditional validation Start !!!");
		
		if (csvFileExtractorResult.getCsvDataRecords().containsKey("R337-T003")) {
			 // validationForVostro runs whenever R337-T003 was extracted. It reports every row
			 // whose credit/debit cells contradict its cr or dr type under one element with code
			 // ER337T00006.
			 validationForVostro (csvValidationFormula, csvFileExtractorResult,formulaResult, jobProcessingId,returnTableMapsSet,errorCodeLabelMap,errorCodeBusinessLabelMap);
		}
		 if (csvFileExtractorResult.getCsvDataRecords().containsKey("R201-T002")) {
			    // These are three independent master-data checks on R201-T002: column 1 against
			    // the name list, column 2 against the number list, then the pairing of the two.
			    // Each method fetches its own lists over REST, so this block issues four GET
			    // requests on every pass that reaches it.
			    validationForR201Name(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet,errorCodeLabelMap,errorCodeBusinessLabelMap);
				validationForR201Number(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet,errorCodeLabelMap,errorCodeBusinessLabelMap);
				validationForR201NameAndNumber(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet,errorCodeLabelMap,errorCodeBusinessLabelMap);			
			}
		 if (csvFileExtractorResult.getCsvDataRecords().containsKey("R337-T004")) {
			   // These are three checks over R337-T004: column 2 against the account-type list,
			   // then two rules on the amount (column 3) and the account count (column 4). For any
			   // parsed row the last two cannot both fire, because one needs the amount to equal 0
			   // and the other needs it to differ from 0.
			   validationForMemorandum(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet,errorCodeLabelMap,errorCodeBusinessLabelMap);
			   validationWarningForAcountAndAmount(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet,errorCodeLabelMap,errorCodeBusinessLabelMap);
			   validationForAcountAndAmount(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet,errorCodeLabelMap,errorCodeBusinessLabelMap);
		    }
		 
		// Check for Form-1 reporting frequency
		 if(csvFileExtractorResult.getCsvDataRecords().containsKey("R173-T003")  && "R173-T003".equals(csvValidationFormula.getTableCode())
					|| csvFileExtractorResult.getCsvDataRecords().containsKey("R173-T004") && "R173-T004".equals(csvValidationFormula.getTableCode())) {
					// The condition above groups as (file has R173-T003 and the formula targets
					// it) or (file has R173-T004 and the formula targets it), because && binds
					// tighter than ||. A formula for R173-T003 in a file that also holds R173-T004
					// therefore runs validationForForm1 once, for R173-T003 only.
					// validationForForm1 reads the formula's table code to decide which table to
					// check.
					validationForForm1(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId,returnTableMapsSet, errorCodeLabelMap, errorCodeBusinessLabelMap);
				}	
	
			// Same reporting frequency checks for R339-T003
			if(csvFileExtractorResult.getCsvDataRecords().containsKey("R339-T003") && "R339-T003".equals(csvValidationFormula.getTableCode())) {
				// R339-T003 gets the same row-count, date-range and duplicate-date checks.
				// validationForForm1 maps it to R339-T001 to find the reporting end date, and it
				// picks the ER339 error codes because the table code contains R339.
				validationForForm1(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap, errorCodeBusinessLabelMap);
			}
			
			 if (csvFileExtractorResult.getCsvDataRecords().containsKey("R319-T079") &&  "R319-T079".equals(csvValidationFormula.getTableCode())  ) {
				 
				 // Each of the three R319-T079 checks tests one column (2, 3 or 5) of every row
				 // against a fixed list of exact phrases. Each miss counts as a warning, not an
				 // error.
				 validationForPenalisingAuthority(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap,errorCodeBusinessLabelMap);
				 validationForNatureOfPenalAction(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap, errorCodeBusinessLabelMap);
				 validationForSupervisoryActionTaken(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap, errorCodeBusinessLabelMap);
			 }
					 
			if(csvFileExtractorResult.getCsvDataRecords().containsKey("R371-T002") && "R371-T002".equals(csvValidationFormula.getTableCode())  ) {
			   	 
				// The minimum checks on column 3 come first, and the maximum checks on column 4
				// follow. Every check reads raw cells only, so a wrong subtotal in row 2, 6 or 13
				// is reported by its own check and is also fed unchanged into the row 22 check,
				// which ranges over rows 2 to 13.
				validationForMinimumRow2(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap, errorCodeBusinessLabelMap);
				validationForMinimumRow6(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap, errorCodeBusinessLabelMap);
				validationForMinimumRow13(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap, errorCodeBusinessLabelMap);
				validationForMinimumRow22(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap, errorCodeBusinessLabelMap);
				validationForMinimumRow24(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap, errorCodeBusinessLabelMap);
				validationForMinimumRow28(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap, errorCodeBusinessLabelMap);
				validationForMinimumRow35(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap, errorCodeBusinessLabelMap);
				validationForMinimumRow44(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap, errorCodeBusinessLabelMap);
				
				// The maximum checks mirror the minimum checks row for row. They use column 4 in
				// place of column 3, and error codes ER371T00045 to ER371T00052 in place of
				// ER371T00037 to ER371T00044.
				validationForMaximumRow2(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap, errorCodeBusinessLabelMap);
				validationForMaximumRow6(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap, errorCodeBusinessLabelMap);
				validationForMaximumRow13(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap, errorCodeBusinessLabelMap);
				validationForMaximumRow22(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap, errorCodeBusinessLabelMap);
				validationForMaximumRow24(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap, errorCodeBusinessLabelMap);
				validationForMaximumRow28(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap, errorCodeBusinessLabelMap);
				validationForMaximumRow35(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap, errorCodeBusinessLabelMap);
				validationForMaximumRow44(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap, errorCodeBusinessLabelMap);
			}
			if (csvFileExtractorResult.getCsvDataRecords().containsKey("R370-T002")) {

				// Although this block is gated on R370-T002, its four checks read R370-T004,
				// R370-T005 and R370-T006. Each check looks up the tables it needs and does
				// nothing when one of them is missing.
				validationForSeptemberFirst3(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap,errorCodeBusinessLabelMap);
				validationForSeptemberSecond3(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap,errorCodeBusinessLabelMap);
				validationForSeptemberThird3(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap,errorCodeBusinessLabelMap);		  
				
				validationForSeptember2(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap,errorCodeBusinessLabelMap);

			     }
		
   LOGGER.info("CsvConditionalValidator --> Conditional validation Ends !!!");
	}
	
	/**
	 * R370-T004 rule: when row 4 column 2 answers No, row 5 column 2 must stay empty. A violation
	 * is reported on the answer cell 4_2 with its cleaned value, not on the filled cell.
	 */
	private void validationForSeptember2(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap) throws CSVValidatorException {
		
		// Collects the offending cells. The CsvElement is built and passed on only when this list
		// is non-empty, so a passing table produces no call to the result helpers from this check.
		List<CsvElementData> elementDatas = new ArrayList<>();
		CsvValidationResult csvValidationResult = new CsvValidationResult();
		csvValidationResult.setFormulaType("error");
		List<CsvElement> csvElements = new ArrayList<>();

		// The record map is keyed by table code. get returns null for a table the file lacks, and
		// the null test below then skips the whole rule.
		CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R370-T004");

		if (csvDataRecord != null) {
			String Forth_second = csvDataRecord.getTabularData().get("4_2");
			// strip non-breaking spaces
			if(Forth_second!=null)
				Forth_second = Forth_second.replace("\u00A0", "").trim();
			// This cell is only trimmed later, never stripped of U+00A0, so a cell that holds just
			// a non-breaking space counts as filled.
			String Fifth_second =csvDataRecord.getTabularData().get("5_2");
			
			// Absent cells become empty strings. A missing 4_2 can never equal No, and a missing
			// 5_2 counts as blank, so neither raises an error.
			if(Forth_second==null)
				Forth_second="";
			if(Fifth_second==null)
				Fifth_second="";

				if (Forth_second != null  && Forth_second != null && Fifth_second != null) {
					// The answer is matched case-insensitively. Example: 4_2 = "NO" and 5_2 = " 12
					// " gives "12" after trim, which is non-empty, so one error is counted. 4_2 =
					// "No" with an empty 5_2 passes, and so does 4_2 = "Yes" with 5_2 = "12".
					if (Forth_second.trim().equalsIgnoreCase("No") && !Fifth_second.trim().isEmpty()) {

						try {
							// A failure to bump the counter is printed and swallowed, so the
							// offending cell is still recorded below and the remaining checks keep
							// running.
							CsvFormulaValidatorHelper.updateErrorWarnCounter(
									CsvErrorType.getErrorType("error"), formulaResult);
						} catch (CSVValidatorException e) {
							e.printStackTrace();
						}

						CsvElementData elementData = new CsvElementData();
					     // Only the controlling answer cell is listed. The filled 5_2 cell appears
					     // only in the message text below.
					     elementData.setElementInfo("4_2");
					      elementData.setElementValue(Forth_second);
						    elementDatas.add(elementData);
						    LOGGER.info("CsvConditionalValidator --> Value check validation error - " + elementData);
						}
					}
				}
				
				if (!elementDatas.isEmpty()) {
				
					 CsvElement element = new CsvElement();
					  // All four R370 checks share this error code and the Disabled_Field label;
					  // only the message, the reported cell and its table differ.
					  element.setErrCode("ER370T00032");
				        // The message text is fixed here rather than looked up in
				        // errorCodeLabelMap, unlike the R319, R201 and R337 checks, so changing
				        // the label map does not change this text.
				        element.setFormulaVals("Whether the pending FIR cases at branches/ CCs is No then you are not allowed to put data in table no T004 in Row no - 5 column no - 2 ");
				        element.setBusinessErrorCodeLabel("Disabled_Field");
				        element.setElementDataList(elementDatas);
				        csvElements.add(element);
				        csvValidationResult.setElement(csvElements);
				        
				     if(!csvValidationResult.getElement().isEmpty()) {
					         //Add result to formulaResult
					         CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
					        		 "R370-T004", csvValidationResult,csvDataRecord);
					         
					         } else {
					        	 CsvFormulaValidatorHelper.addTableNotFoundError("R370-T004",returnTableMapsSet,
					                			 formulaResult,errorCodeLabelMap,errorCodeBusinessLabelMap);
					             }
				   
					}
					LOGGER.info("CsvConditionalValidator --> Conditional for R370-T004 validation Completed !!!" + csvValidationFormula);
				}
   
	/**
	 * R370 row 3 rule across two tables: when R370-T005 row 3 column 2 answers No, R370-T006 row 3
	 * must be empty in both column 2 and column 3. Both tables must be present for the rule to
	 * run.
	 */
	private void validationForSeptemberThird3(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap) throws CSVValidatorException {
		
		List<CsvElementData> elementDatas = new ArrayList<>();
		CsvValidationResult csvValidationResult = new CsvValidationResult();
		csvValidationResult.setFormulaType("error");
		List<CsvElement> csvElements = new ArrayList<>();

		CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R370-T006");

		CSVDataRecord csvDataRecordT005 = csvFileExtractorResult.getCsvDataRecords().get("R370-T005");

		if (csvDataRecord != null && csvDataRecordT005 != null) {
			
			// This cell is cleaned like the R370-T004 answer: non-breaking spaces are removed,
			// then it is trimmed. Unlike the two R370-T006 cells below, it stays null when the
			// cell is missing.
			String table5thirdRow = csvDataRecordT005.getTabularData().get("3_2");
			if(table5thirdRow!=null)
				table5thirdRow = table5thirdRow.replace("\u00A0", "").trim();
			
			String table6thirdRow =csvDataRecord.getTabularData().get("3_3");
			
			String table6thirdRowSecondcol =csvDataRecord.getTabularData().get("3_2");
			// Missing R370-T006 cells count as blank, so an absent cell can never trigger the
			// rule.
			if(table6thirdRow==null)
				table6thirdRow = "";
			if(table6thirdRowSecondcol==null)
				table6thirdRowSecondcol = "";

				// After the defaults above, only table5thirdRow can still be null here. A missing
				// answer cell therefore skips the rule instead of counting as No.
				if (table5thirdRow != null && table6thirdRow != null && table6thirdRowSecondcol != null) {
					// Either filled cell is enough. Example: T005 3_2 = "no", T006 3_2 = "" and
					// T006 3_3 = "4" gives one error. With both T006 cells blank there is none,
					// whatever the answer says.
					if (table5thirdRow.trim().equalsIgnoreCase("No")
							&& (!table6thirdRow.trim().isEmpty() || !table6thirdRowSecondcol.trim().isEmpty())) {
	
						try {
							CsvFormulaValidatorHelper.updateErrorWarnCounter(
									CsvErrorType.getErrorType("error"), formulaResult);
						} catch (CSVValidatorException e) {
							e.printStackTrace();
						}
						
						 CsvElementData  elementData = new CsvElementData();
						 // The reported cell is the answer cell in R370-T005, with its cleaned
						 // text, not the filled R370-T006 cells.
						 elementData.setElementInfo("3_2");
						 elementData.setElementValue(table5thirdRow);
						 elementDatas.add(elementData);
						    LOGGER.info("CsvConditionalValidator --> Value check validation error - " + elementData);

					}
				}
			}
		
		 if (!elementDatas.isEmpty()) {
		   
		     CsvElement element = new CsvElement();
		     element.setErrCode("ER370T00032");
		        // The fixed message names table T006, row 3, columns 2 and 3. It is the only place
		        // the filled cells are identified for the user.
		        element.setFormulaVals("Whether information on counterfeit notes is uploaded on NCRB "
		        		+ "portal on monthly basis is No then you are not allowed to put data in table no T006 in Row no - 3 column no - 2nd and 3rd ");
		        element.setBusinessErrorCodeLabel("Disabled_Field");
		        element.setElementDataList(elementDatas);
		        csvElements.add(element);
		        csvValidationResult.setElement(csvElements);
		        
		        if(!csvValidationResult.getElement().isEmpty()) {
			         //Add result to formulaResult
			         CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
			        		 "R370-T005", csvValidationResult,csvDataRecord);				         
			         } else {
			        	 CsvFormulaValidatorHelper.addTableNotFoundError("R370-T005",returnTableMapsSet,
			                			 formulaResult,errorCodeLabelMap,errorCodeBusinessLabelMap);
			             }
		   }
		  LOGGER.info("CsvConditionalValidator --> Conditional for R370-T005 validation Completed !!!" + csvValidationFormula);
		}

	/**
	 * The same rule as validationForSeptemberThird3, applied to row 2: a No in R370-T005 2_2
	 * forbids any value in R370-T006 2_2 or 2_3. Only the row, the reported cell and the message
	 * text differ.
	 */
	private void validationForSeptemberSecond3(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap) throws CSVValidatorException {
		
		List<CsvElementData> elementDatas = new ArrayList<>();
		CsvValidationResult csvValidationResult = new CsvValidationResult();
		csvValidationResult.setFormulaType("error");
		List<CsvElement> csvElements = new ArrayList<>();
		
		CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R370-T006");
		CSVDataRecord csvDataRecordT005 = csvFileExtractorResult.getCsvDataRecords().get("R370-T005");

		if (csvDataRecord != null && csvDataRecordT005 != null) {
			
			// Only the answer cell is cleaned of non-breaking spaces. A missing answer stays null,
			// and the guard below then skips the rule.
			String table5secondRow =csvDataRecordT005.getTabularData().get("2_2");
			if(table5secondRow!=null)
				table5secondRow = table5secondRow.replace("\u00A0", "").trim();
			
			String table6secondRow =csvDataRecord.getTabularData().get("2_3");
			
			String table6secondRowSecondcol =csvDataRecord.getTabularData().get("2_2");
			if(table6secondRow==null)
				table6secondRow = "";
			if(table6secondRowSecondcol==null)
				table6secondRowSecondcol = "";

			    if (table5secondRow != null && table6secondRowSecondcol != null && table6secondRow != null) {
			         // Example: 2_2 = "No " becomes "No" after cleaning; with T006 2_2 = "x", one
			         // error is counted and R370-T005 2_2 is reported with the value "No".
			         if (table5secondRow.trim().equalsIgnoreCase("No")
			                 && (!table6secondRow.trim().isEmpty() || !table6secondRowSecondcol.trim().isEmpty())) {

			        	 try {
							CsvFormulaValidatorHelper.updateErrorWarnCounter(
									CsvErrorType.getErrorType("error"), formulaResult);
						} catch (CSVValidatorException e) {
							e.printStackTrace();
						}
			        	 
			        	 CsvElementData  elementData = new CsvElementData();
					      elementData.setElementInfo("2_2");
					      elementData.setElementValue(table5secondRow);
					      elementDatas.add(elementData);
						  LOGGER.info("CsvConditionalValidator --> Value check validation error - " + elementData);

			         }
			     }
			  }
		    if (!elementDatas.isEmpty()) {
	      
	           CsvElement element = new CsvElement();
	           element.setErrCode("ER370T00032");
		        // The message is written as the question text followed by the consequence. Like
		        // the other R370 messages, it is set directly and not taken from the label maps.
		        element.setFormulaVals("Whether information on counterfeit notes detected during the month is uploaded on FIU-IND portal (FINnet) by 15th of the succeeding month? "
		        		+ "is No then you are not allowed to put data in table no T006 in Row no - 2 column no - 2nd and 3rd ");
		        element.setBusinessErrorCodeLabel("Disabled_Field");
		        element.setElementDataList(elementDatas);
		        csvElements.add(element);
		        csvValidationResult.setElement(csvElements);
		        
		        if(!csvValidationResult.getElement().isEmpty()) {
			         //Add result to formulaResult
			         CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
			        		 "R370-T005", csvValidationResult,csvDataRecord);				         
			         } else {
			        	 CsvFormulaValidatorHelper.addTableNotFoundError("R370-T005",returnTableMapsSet,
			                			 formulaResult,errorCodeLabelMap,errorCodeBusinessLabelMap);
			             }
		         }
	      LOGGER.info("CsvConditionalValidator --> Conditional for R370-T005 validation Completed !!!" + csvValidationFormula);
		}

	/**
	 * Row 1 version of the same rule: a No in R370-T005 1_2 forbids data in R370-T006 1_2 and 1_3.
	 * Each row check builds its own result, so a file that breaks rows 1, 2 and 3 passes on three
	 * separate CsvElements, each holding one cell.
	 */
	private void validationForSeptemberFirst3(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap)throws CSVValidatorException {
		
		List<CsvElementData> elementDatas = new ArrayList<>();
		CsvValidationResult csvValidationResult = new CsvValidationResult();
		csvValidationResult.setFormulaType("error");
		List<CsvElement> csvElements = new ArrayList<>();
		
		CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R370-T006");
		CSVDataRecord csvDataRecordT005 = csvFileExtractorResult.getCsvDataRecords().get("R370-T005");

		if (csvDataRecord != null && csvDataRecordT005 != null) {
			
			String table5firstRow =csvDataRecordT005.getTabularData().get("1_2");
			if(table5firstRow!=null)
				table5firstRow = table5firstRow.replace("\u00A0", "").trim();
			
			// Column 3 is read before column 2, but the rule treats the two alike: either
			// non-blank cell triggers it.
			String table6firstRow =csvDataRecord.getTabularData().get("1_3");
			
			String table6firstRowSecondcol =csvDataRecord.getTabularData().get("1_2");
			if(table6firstRow==null)
				table6firstRow = "";
			if(table6firstRowSecondcol==null)
				table6firstRowSecondcol = "";

			    if (table5firstRow != null && table6firstRow != null  && table6firstRowSecondcol != null) {
			         // equalsIgnoreCase accepts "No", "NO" and "no". Any other answer, including
			         // "N" or an empty cell, leaves the T006 row unrestricted.
			         if (table5firstRow.trim().equalsIgnoreCase("No")
			                 && (!table6firstRow.trim().isEmpty() || !table6firstRowSecondcol.trim().isEmpty())) {

			        	 try {
							CsvFormulaValidatorHelper.updateErrorWarnCounter(
									CsvErrorType.getErrorType("error"), formulaResult);
						} catch (CSVValidatorException e) {
							e.printStackTrace();
						}
			        	 
			        	 CsvElementData  elementData = new CsvElementData();
					      elementData.setElementInfo("1_2");
					      elementData.setElementValue(table5firstRow);
					      elementDatas.add(elementData);
						  LOGGER.info("CsvConditionalValidator --> Value check validation error - " + elementData);

			         }
			     }
			  }
		    if (!elementDatas.isEmpty()) {
	      
	           CsvElement element = new CsvElement();
	           element.setErrCode("ER370T00032");
		        element.setFormulaVals("Whether information on counterfeit notes detected during the "
		        		+ "month is reported to RBI by 7th of the succeeding month is No then you are not allowed to put data in table no T006 in Row no - 1 column no - 2nd and 3rd ");
		        element.setBusinessErrorCodeLabel("Disabled_Field");
		        element.setElementDataList(elementDatas);
		        csvElements.add(element);
		        csvValidationResult.setElement(csvElements);
		        
		        if(!csvValidationResult.getElement().isEmpty()) {
			         //Add result to formulaResult
			         CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
			        		 "R370-T005", csvValidationResult,csvDataRecord);				         
			         } else {
			        	 CsvFormulaValidatorHelper.addTableNotFoundError("R370-T005",returnTableMapsSet,
			                			 formulaResult,errorCodeLabelMap,errorCodeBusinessLabelMap);
			             }
		         }
	      LOGGER.info("CsvConditionalValidator --> Conditional for R370-T005 validation Completed !!!" + csvValidationFormula);
		
	   }

	/**
	 * R371-T002 rule. Row 44 in column 4 must equal the largest column 4 value in rows 24 to 35, 12
	 * values including subtotal rows 24, 28 and 35. It is checked only when the table has at least
	 * 44 rows, and reported under ER371T00052.
	 */
	private void validationForMaximumRow44(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap) throws CSVValidatorException {
		
		  List<CsvElementData> elementDatas = new ArrayList<>();
			CsvValidationResult csvValidationResult = new CsvValidationResult();
			csvValidationResult.setFormulaType("error");
			List<CsvElement> csvElements = new ArrayList<>();
		

			    CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R371-T002");
			    Long rowNumber = csvDataRecord.getTotalRowCount();
			    if (csvDataRecord != null) {		    

			        // The loop visits rows 1 to rowNumber but acts only when row reaches 44, so
			        // its body runs at most once.
			        for (int row = 1; row <= rowNumber; row++) {
			            if (row == 44) {		    
			                String IndustryValue = csvDataRecord.getTabularData().get("44_4");
			               
			                List<String> values = new ArrayList<>();
			                // Rows 24 to 35 give 12 values, including the subtotal rows 24, 28
			                // and 35.
			                for(int i=24;i<=35;i++) {  
			                	    values.add(csvDataRecord.getTabularData().get(i+"_"+"4"));
			                               }
				             // In Java, \d matches only ASCII digits here, so every value must be
				             // a plain whole number. If any of the 12 cells holds text such as
				             // "12.5", "-3", " 7" or an empty string, the comparison is skipped
				             // and nothing is reported.
				             if (values.stream().allMatch(s -> s.matches("\\d+"))) {
					            // Example: if rows 24 to 35 hold 5, 9, 12, 3, 8, 12, 1, 0, 4, 6,
					            // 2, 7, then maxValue is 12. When rows 24, 28 and 35 pass their
					            // own checks, the largest of those three subtotals is also the
					            // maximum here, because rows 25 to 27 and 29 to 34 cannot exceed
					            // their subtotals.
					            int maxValue = values.stream().mapToInt(Integer::parseInt).max().orElseThrow(() -> new RuntimeException("List is empty"));
					            
					            LOGGER.info("values - " + values + " maxValue :" + maxValue);
					            
			                // The check compares text, not numbers: "12" passes, but "012" or
			                // "12.0" in 44_4 is reported even though it is numerically equal.
			                if (!IndustryValue.equals(String.valueOf(maxValue))) {

			                    try {
									CsvFormulaValidatorHelper.updateErrorWarnCounter(
											CsvErrorType.getErrorType("error"), formulaResult);
								} catch (CSVValidatorException e) {
									e.printStackTrace();
								}
									
								// Only the aggregate cell 44_4 is reported, with its raw text, not
								// the row that holds the actual maximum.
								CsvElementData elementData = new CsvElementData();
								elementData.setElementInfo("44_4");
								
								elementData.setElementValue(IndustryValue);
								elementDatas.add(elementData);

			            LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData);  
			            		}
				             }
			        }
			    }
			}
			
			if (!elementDatas.isEmpty()) {
			      
			    CsvElement element = new CsvElement();
			    // ER371T00052 is the last of the eight maximum codes. Its message text and
			    // business label are set here directly, not read from the label maps.
			    element.setErrCode("ER371T00052");
			    element.setFormulaVals(
			        "(T2_X004,T2_X009,T2_X016) [maximum (per cent)] : The provided value is not the maximum among the selected fields.");
			    element.setBusinessErrorCodeLabel("Maximum_Value_Validation_T2_X025");
			    element.setElementDataList(elementDatas);
				csvElements.add(element);
				csvValidationResult.setElement(csvElements);
				
				     if(!csvValidationResult.getElement().isEmpty()) {
				         //Add result to formulaResult
				    	 CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
				        		 "R371-T002", csvValidationResult,csvDataRecord);              
				         } else {
				             //Add not found case
				        	 CsvFormulaValidatorHelper.addTableNotFoundError("R371-T002",returnTableMapsSet,formulaResult,errorCodeLabelMap,errorCodeBusinessLabelMap);
				                 
				         }
				         
		          }	
			      LOGGER.info("CsvConditionalValidator --> Conditional for R371-T002 validation Completed !!!" + csvValidationFormula);
			    
		  }

	/**
	 * R371-T002 rule: row 35 column 4 must equal the largest column 4 value in rows 36 to 43,
	 * which is 8 values. It runs only when the table has at least 35 rows and all 8 values are
	 * plain digit strings, and it is reported under ER371T00051.
	 */
	private void validationForMaximumRow35(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap)throws CSVValidatorException {
		
		  List<CsvElementData> elementDatas = new ArrayList<>();
			CsvValidationResult csvValidationResult = new CsvValidationResult();
			csvValidationResult.setFormulaType("error");
			List<CsvElement> csvElements = new ArrayList<>();

		     CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R371-T002");
			    Long rowNumber = csvDataRecord.getTotalRowCount();
			    if (csvDataRecord != null) {

			        // The loop works as a row-count test: with 34 rows it never reaches 35, so the
			        // rule is silently skipped.
			        for (int row = 1; row <= rowNumber; row++) {
			            if (row == 35) {		    
			                String IndustryValue = csvDataRecord.getTabularData().get("35_4");

			                // Rows 36 to 43 are listed one by one. The row 44 check ranges over
			                // rows 24 to 35, so row 35 also feeds that later check, while rows 36
			                // to 43 do not.
			                List<String> values = Arrays.asList(
			        	            csvDataRecord.getTabularData().get("36_4"),
			        	            csvDataRecord.getTabularData().get("37_4"),
			        	            csvDataRecord.getTabularData().get("38_4"),
		        	            	csvDataRecord.getTabularData().get("39_4"),
		        	            	csvDataRecord.getTabularData().get("40_4"),
		        	            	csvDataRecord.getTabularData().get("41_4"),
		        	            	csvDataRecord.getTabularData().get("42_4"),
		        	            	csvDataRecord.getTabularData().get("43_4")
			        	        );
			                if (values.stream().allMatch(s -> s.matches("\\d+"))) {

			                // Example: values 4, 10, 7, 2, 10, 1, 0, 3 give maxValue 10; a
			                // repeated maximum makes no difference. Digit strings beyond the int
			                // range would make parseInt throw NumberFormatException.
			                int maxValue = values.stream().mapToInt(Integer::parseInt).max().orElseThrow(() -> new RuntimeException("List is empty"));
			                 
			                LOGGER.info("values - " + values + " maxValue :" + maxValue);
			                
			                // With the values above, 35_4 = "10" passes, while "9" or "10.0" is
			                // reported with its raw text.
			                if (!IndustryValue.equals(String.valueOf(maxValue))) {

			                    try {
									CsvFormulaValidatorHelper.updateErrorWarnCounter(
											CsvErrorType.getErrorType("error"), formulaResult);
								} catch (CSVValidatorException e) {
									e.printStackTrace();
								}
			                    CsvElementData elementData = new CsvElementData();
								elementData.setElementInfo("35_4");
								elementData.setElementValue(IndustryValue);
								elementDatas.add(elementData);
			                	   
			                LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData);

			                }
			            }
			        }
			    }
			}
			
			if (!elementDatas.isEmpty()) {
			      
			    CsvElement element = new CsvElement();
			    element.setErrCode("ER371T00051");
				element.setFormulaVals("(T2_X017,T2_X018,T2_X019,T2_X020,T2_X021,T2_X022,T2_X023,T2_X024) "
						+ "[maximum (per cent)] : The provided value is not the maximum among the selected fields.  ");				
				element.setBusinessErrorCodeLabel("Maximum_Value_Validation_T2_X016");
				element.setElementDataList(elementDatas);
				csvElements.add(element);
				csvValidationResult.setElement(csvElements);
				
				     if(!csvValidationResult.getElement().isEmpty()) {
				         //Add result to formulaResult
				    	 CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
				     			 "R371-T002", csvValidationResult,csvDataRecord);              
				         } else {
				             //Add not found case
				        	 CsvFormulaValidatorHelper.addTableNotFoundError("R371-T002",returnTableMapsSet,formulaResult,errorCodeLabelMap,errorCodeBusinessLabelMap);
				                 				         }
				         
		          }	
			
			      LOGGER.info("CsvConditionalValidator --> Conditional for R371-T002 validation Completed !!!" + csvValidationFormula);
		}

	/**
	 * R371-T002 rule: row 28 column 4 must equal the largest column 4 value in rows 29 to 34,
	 * which is 6 values. It requires at least 28 rows and all-digit values, and it is reported
	 * under ER371T00050.
	 */
	private void validationForMaximumRow28(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap) throws CSVValidatorException{
		
		 List<CsvElementData> elementDatas = new ArrayList<>();
			CsvValidationResult csvValidationResult = new CsvValidationResult();
			csvValidationResult.setFormulaType("error");
			List<CsvElement> csvElements = new ArrayList<>();
		

		    CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R371-T002");
		    Long rowNumber = csvDataRecord.getTotalRowCount();
		    if (csvDataRecord != null) {

		        // Acts only when the loop reaches row 28, so tables with fewer than 28 rows are
		        // not checked.
		        for (int row = 1; row <= rowNumber; row++) {
		            if (row == 28) {

		                String IndustryValue = csvDataRecord.getTabularData().get("28_4");

		                List<String> values = Arrays.asList(
		        	            csvDataRecord.getTabularData().get("29_4"),
		        	            csvDataRecord.getTabularData().get("30_4"),
		        	            csvDataRecord.getTabularData().get("31_4"),
	        	            	csvDataRecord.getTabularData().get("32_4"),
	        	            	csvDataRecord.getTabularData().get("33_4"),
	        	            	csvDataRecord.getTabularData().get("34_4")
		        	        );
		                if (values.stream().allMatch(s -> s.matches("\\d+"))) {
		                // Example: 29 to 34 = 3, 3, 8, 0, 5, 8 gives maxValue 8, so 28_4 must read
		                // exactly "8".
		                int maxValue = values.stream().mapToInt(Integer::parseInt).max().orElseThrow(() -> new RuntimeException("List is empty"));
		                LOGGER.info("values - " + values + " maxValue :" + maxValue);
		                if (!IndustryValue.equals(String.valueOf(maxValue))) {

		                    try {
								CsvFormulaValidatorHelper.updateErrorWarnCounter(
										CsvErrorType.getErrorType("error"), formulaResult);
							} catch (CSVValidatorException e) {
								e.printStackTrace();
							}
		                    CsvElementData elementData = new CsvElementData();
							elementData.setElementInfo("28_4");
							elementData.setElementValue(IndustryValue);
							elementDatas.add(elementData);
		                	   
		                LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData);

		                }
		            }
		        }
		    }
		}
		
		if (!elementDatas.isEmpty()) {
		      
		    CsvElement element = new CsvElement();
		      // Each row check passes on its own element, so one file can receive up to sixteen
		      // R371-T002 elements, eight from the minimum checks and eight from the maximum
		      // checks.
		      element.setErrCode("ER371T00050");
		        element.setFormulaVals("(T2_X010,T2_X011,T2_X013,T2_X014,T2_X015) [maximum (per cent)] :"
		        		+ " The provided value is not the maximum among the selected fields.");				
		        element.setBusinessErrorCodeLabel("Maximum_Value_Validation_T2_X009");
		        element.setElementDataList(elementDatas);
		        csvElements.add(element);
		        csvValidationResult.setElement(csvElements);
		        
		       if(!csvValidationResult.getElement().isEmpty()) {
			         //Add result to formulaResult
			    	 CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
			     			 "R371-T002", csvValidationResult,csvDataRecord);              
			         } else {
			             //Add not found case
			        	 CsvFormulaValidatorHelper.addTableNotFoundError("R371-T002",returnTableMapsSet,formulaResult,errorCodeLabelMap,errorCodeBusinessLabelMap);		                 				         }
		         }
		        LOGGER.info("CsvConditionalValidator --> Conditional for R371-T002 validation Completed !!!" + csvValidationFormula);		    
		
	  }

	/**
	 * R371-T002 rule: row 24 column 4 must equal the largest column 4 value in rows 25 to 27. It
	 * requires at least 24 rows and all-digit values, and it is reported under ER371T00049.
	 */
	private void validationForMaximumRow24(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap) throws CSVValidatorException{
		
		List<CsvElementData> elementDatas = new ArrayList<>();
		CsvValidationResult csvValidationResult = new CsvValidationResult();
		csvValidationResult.setFormulaType("error");
		List<CsvElement> csvElements = new ArrayList<>();

		    CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R371-T002");
		    Long rowNumber = csvDataRecord.getTotalRowCount();
		    if (csvDataRecord != null) {

		        for (int row = 1; row <= rowNumber; row++) {
		            if (row == 24) {

		                String IndustryValue = csvDataRecord.getTabularData().get("24_4");
		                
		                List<String> values = Arrays.asList(
		        	            csvDataRecord.getTabularData().get("25_4"),
		        	            csvDataRecord.getTabularData().get("26_4"),
		        	            csvDataRecord.getTabularData().get("27_4")
		        	           );
		                // A blank or decimal value in rows 25 to 27 makes allMatch false, so the
		                // rule is skipped instead of reported.
		                if (values.stream().allMatch(s -> s.matches("\\d+"))) {
		                // Example: 25 to 27 = 40, 55, 55 gives maxValue 55. The log line below
		                // labels it minValue, but the value is the maximum.
		                int maxValue = values.stream().mapToInt(Integer::parseInt).max().orElseThrow(() -> new RuntimeException("List is empty"));
		                LOGGER.info("values - " + values + " minValue :" + maxValue);
		                // Text comparison: 24_4 = "55" passes, while "55.0" or " 55" is reported.
		                if (!IndustryValue.equals(String.valueOf(maxValue))) {

		                    try {
								CsvFormulaValidatorHelper.updateErrorWarnCounter(
										CsvErrorType.getErrorType("error"), formulaResult);
							} catch (CSVValidatorException e) {
								e.printStackTrace();
							}
		                    
		                    CsvElementData elementData = new CsvElementData();
							elementData.setElementInfo("24_4");
							elementData.setElementValue(IndustryValue);
							elementDatas.add(elementData);

		                LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData);

		                }
		            }
		        }
		    }
		}
		
		if (!elementDatas.isEmpty()) {
		      
		    CsvElement element = new CsvElement();
		     element.setErrCode("ER371T00049");
		        element.setFormulaVals("(T2_X005,T2_X006,T2_X007) [maximum (per cent)] :"
		        		+ " The provided value is not the maximum among the selected fields.");				
		        element.setBusinessErrorCodeLabel("Maximum_Value_Validation_T2_X004");
		        element.setElementDataList(elementDatas);
		        csvElements.add(element);
		        csvValidationResult.setElement(csvElements);
		        
		        if(!csvValidationResult.getElement().isEmpty()) {
			         //Add result to formulaResult
			    	
			    	 CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
			     			 "R371-T002", csvValidationResult,csvDataRecord);              
			         } else {
			             //Add not found case
			        	 CsvFormulaValidatorHelper.addTableNotFoundError("R371-T002",returnTableMapsSet,
			        			 formulaResult,errorCodeLabelMap,errorCodeBusinessLabelMap);
			                 
			         }
			         
		}
		    LOGGER.info("CsvConditionalValidator --> Conditional for R371-T002 validation Completed !!!" + csvValidationFormula);
		
	}

	/**
	 * R371-T002 rule: row 22 column 4 must equal the largest column 4 value in rows 2 to 13, which
	 * is 12 values and includes the subtotal rows 2, 6 and 13. It requires at least 22 rows and is
	 * reported under ER371T00048.
	 */
	private void validationForMaximumRow22(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap)throws CSVValidatorException {
		
		 List<CsvElementData> elementDatas = new ArrayList<>();
		CsvValidationResult csvValidationResult = new CsvValidationResult();
		csvValidationResult.setFormulaType("error");
		List<CsvElement> csvElements = new ArrayList<>();

			    CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R371-T002");
			    Long rowNumber = csvDataRecord.getTotalRowCount();
			    if (csvDataRecord != null) {

			        for (int row = 1; row <= rowNumber; row++) {
			            if (row == 22) {
			        	
			                String IndustryValue = csvDataRecord.getTabularData().get("22_4");

			                List<String> values = new ArrayList<>();
			                // Builds the keys "2_4" to "13_4" in row order.
			                for(int i=2;i<=13;i++) {  
			                	    values.add(csvDataRecord.getTabularData().get(i+"_"+"4"));
			                               }

			                if (values.stream().allMatch(s -> s.matches("\\d+"))) {
			                // Example: rows 3 to 5 peak at 9 with row 2 = 9, rows 7 to 12 peak at
			                // 14 with row 6 = 14, and row 13 = 11, giving maxValue 14. Rows 14 to
			                // 21 fall outside this range, so they enter only through row 13.
			                int maxValue = values.stream().mapToInt(Integer::parseInt).max().orElseThrow(() -> new RuntimeException("List is empty"));
			                LOGGER.info("values - " + values + " maxValue :" + maxValue);
			             
			                // If 22_4 holds "14" the check passes; "11" is reported on 22_4 alone.
			                if (!IndustryValue.equals(String.valueOf(maxValue))) {

			                    try {
									CsvFormulaValidatorHelper.updateErrorWarnCounter(
											CsvErrorType.getErrorType("error"), formulaResult);
								} catch (CSVValidatorException e) {
									e.printStackTrace();
								}
			                    
			                    CsvElementData elementData = new CsvElementData();
								elementData.setElementInfo("22_4");
								elementData.setElementValue(IndustryValue);
								elementDatas.add(elementData);
			                           	   
			                LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData);

			                }
			            }
			        }
			    }
			}
			
			if (!elementDatas.isEmpty()) {
			      
			    CsvElement element = new CsvElement();
			     element.setErrCode("ER371T00048");
			        element.setFormulaVals("(T1_X004,T1_X009,T1_X016) [maximum (per cent)] :"
			        		+ " The provided value is not the maximum among the selected fields.");				
			        element.setBusinessErrorCodeLabel("Maximum_Value_Validation_T1_X025");
			        element.setElementDataList(elementDatas);
			        csvElements.add(element);
			        csvValidationResult.setElement(csvElements);
			        
			        if(!csvValidationResult.getElement().isEmpty()) {
				         //Add result to formulaResult
				    	 CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
				     			 "R371-T002", csvValidationResult,csvDataRecord);              
				         } else {
				             //Add not found case
				        	 CsvFormulaValidatorHelper.addTableNotFoundError("R371-T002",returnTableMapsSet,formulaResult,errorCodeLabelMap,errorCodeBusinessLabelMap);
				                 				         }
				         
		          }			 
			      LOGGER.info("CsvConditionalValidator --> Conditional for R371-T002 validation Completed !!!" + csvValidationFormula);
			    
			    }
	/**
	 * R371-T002 rule: row 13 column 4 must equal the largest column 4 value in rows 14 to 21,
	 * which is 8 values. It requires at least 13 rows and all-digit values, and it is reported
	 * under ER371T00047.
	 */
	private void validationForMaximumRow13(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap) throws CSVValidatorException{
		
		 List<CsvElementData> elementDatas = new ArrayList<>();
		CsvValidationResult csvValidationResult = new CsvValidationResult();
		csvValidationResult.setFormulaType("error");
		List<CsvElement> csvElements = new ArrayList<>();

		    CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R371-T002");

		    Long rowNumber = csvDataRecord.getTotalRowCount();
		    
		    if (csvDataRecord != null) {

		        // The body runs once, at row 13, and only when the table has at least 13 rows.
		        for (int row = 1; row <= rowNumber; row++) {
		            if (row == 13) {
		          
		                String IndustryValue = csvDataRecord.getTabularData().get("13_4");

		                List<String> values = Arrays.asList(
		        	            csvDataRecord.getTabularData().get("14_4"),
		        	            csvDataRecord.getTabularData().get("15_4"),
		        	            csvDataRecord.getTabularData().get("16_4"),
		        	            csvDataRecord.getTabularData().get("17_4"),
		        	            csvDataRecord.getTabularData().get("18_4"),
		        	            csvDataRecord.getTabularData().get("19_4"),
		        	            csvDataRecord.getTabularData().get("20_4"),
		        	            csvDataRecord.getTabularData().get("21_4")
		        	        );
		                 if (values.stream().allMatch(s -> s.matches("\\d+"))) {
		                // Example: 14 to 21 = 2, 6, 6, 1, 0, 5, 3, 4 gives maxValue 6, so 13_4
		                // must read "6".
		                int maxValue = values.stream().mapToInt(Integer::parseInt).max().orElseThrow(() -> new RuntimeException("List is empty"));
		                LOGGER.info("values - " + values + " maxValue :" + maxValue);
		                if (!IndustryValue.equals(String.valueOf(maxValue))) {

		                    try {
								CsvFormulaValidatorHelper.updateErrorWarnCounter(
										CsvErrorType.getErrorType("error"), formulaResult);
							} catch (CSVValidatorException e) {
								e.printStackTrace();
							}
		                    
		                 
		                  CsvElementData elementData = new CsvElementData();
							elementData.setElementInfo("13_4");
							elementData.setElementValue(IndustryValue);
							elementDatas.add(elementData);
		                   
		                LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData);

		                }
		            }
		        }
		    }
		}
		
		if (!elementDatas.isEmpty()) {
		      
		    CsvElement element = new CsvElement();
		     element.setErrCode("ER371T00047");
		        element.setFormulaVals("(T1_X017,T1_X018,T1_X019,T1_X020,T1_X021,T1_X022,T1_X023,T1_X024) [Maximun (per cent)] :"
		        		+ " The provided value is not the Maximun among the selected fields. ");				
		        element.setBusinessErrorCodeLabel("Maximum_Value_Validation_T1_X016");
		        element.setElementDataList(elementDatas);
		        csvElements.add(element);
		        csvValidationResult.setElement(csvElements);
		        
		        if(!csvValidationResult.getElement().isEmpty()) {
			         //Add result to formulaResult
			         CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
			     			 "R371-T002", csvValidationResult,csvDataRecord);              
			         } else {
			             //Add not found case
			        	 CsvFormulaValidatorHelper.addTableNotFoundError("R371-T002",returnTableMapsSet,formulaResult,errorCodeLabelMap,errorCodeBusinessLabelMap);
			                 		         }
			  }		
			      LOGGER.info("CsvConditionalValidator --> Conditional for R371-T002 validation Completed !!!" + csvValidationFormula);
			
	}

	/**
	 * R371-T002 rule: row 6 column 4 must equal the largest column 4 value in rows 7 to 12, which
	 * is 6 values. It requires at least 6 rows and all-digit values, and it is reported under
	 * ER371T00046.
	 */
	private void validationForMaximumRow6(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap) throws CSVValidatorException{
		
		 List<CsvElementData> elementDatas = new ArrayList<>();
			CsvValidationResult csvValidationResult = new CsvValidationResult();
			csvValidationResult.setFormulaType("error");
			List<CsvElement> csvElements = new ArrayList<>();

		    CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R371-T002");
		    Long rowNumber = csvDataRecord.getTotalRowCount();
		    if (csvDataRecord != null) {

		        for (int row = 1; row <= rowNumber; row++) {
		            if (row == 6) {

		             
		                String IndustryValue = csvDataRecord.getTabularData().get("6_4");

		                List<String> values = Arrays.asList(
		        	            csvDataRecord.getTabularData().get("7_4"),
		        	            csvDataRecord.getTabularData().get("8_4"),
		        	            csvDataRecord.getTabularData().get("9_4"),
		        	            csvDataRecord.getTabularData().get("10_4"),
		        	            csvDataRecord.getTabularData().get("11_4"),
		        	            csvDataRecord.getTabularData().get("12_4")
		        	        );

		                 // Any non-digit value among rows 7 to 12, such as "n/a", skips the rule
		                 // for this file without reporting anything.
		                 if (values.stream().allMatch(s -> s.matches("\\d+"))) {
		                // Example: 7 to 12 = 20, 35, 18, 35, 0, 7 gives maxValue 35.
		                int maxValue = values.stream().mapToInt(Integer::parseInt).max().orElseThrow(() -> new RuntimeException("List is empty"));
		                LOGGER.info("values - " + values + " maxValue :" + maxValue);
		                if (!IndustryValue.equals(String.valueOf(maxValue))) {

		                    try {
								CsvFormulaValidatorHelper.updateErrorWarnCounter(
										CsvErrorType.getErrorType("error"), formulaResult);
							} catch (CSVValidatorException e) {
								e.printStackTrace();
							}
		                    
		                    
		                    CsvElementData elementData = new CsvElementData();
							elementData.setElementInfo("6_4");
							elementData.setElementValue(IndustryValue);
							elementDatas.add(elementData);
		                     
		                LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData);

		                }
		            }
		        }
		    }
		}
		
		if (!elementDatas.isEmpty()) {
		      
		    CsvElement element = new CsvElement();
		     element.setErrCode("ER371T00046");
		        element.setFormulaVals("(T1_X010,T1_X011,T1_X013,T1_X014,T1_X015) [Maximun (per cent)] : "
		        		+ "The provided value is not the maximum among the selected fields.");				
		        element.setBusinessErrorCodeLabel("Maximum_Value_Validation_T1_X009");
		        element.setElementDataList(elementDatas);
		        csvElements.add(element);
		        csvValidationResult.setElement(csvElements);
		        
		        if(!csvValidationResult.getElement().isEmpty()) {
			         //Add result to formulaResult
			         CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
			     			 "R371-T002", csvValidationResult,csvDataRecord);              
			         } else {
			             //Add not found case
			        	 CsvFormulaValidatorHelper.addTableNotFoundError("R371-T002",returnTableMapsSet,formulaResult,errorCodeLabelMap,errorCodeBusinessLabelMap);
			                 				         }
			 }			
			      LOGGER.info("CsvConditionalValidator --> Conditional for R371-T002 validation Completed !!!" + csvValidationFormula);
			
	}

	/**
	 * R371-T002 rule: row 2 column 4 must equal the largest column 4 value in rows 3 to 5. It
	 * requires at least 2 rows and all-digit values, and it is reported under ER371T00045.
	 */
	private void validationForMaximumRow2(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap) throws CSVValidatorException{
		
		 List<CsvElementData> elementDatas = new ArrayList<>();
		CsvValidationResult csvValidationResult = new CsvValidationResult();
		csvValidationResult.setFormulaType("error");
		List<CsvElement> csvElements = new ArrayList<>();

		    CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R371-T002");
		    Long rowNumber = csvDataRecord.getTotalRowCount();
		    if (csvDataRecord != null) {

		        for (int row = 1; row <= rowNumber; row++) {
		            // A one-row table never reaches row 2, so the rule does not run.
		            if (row == 2) {
		               
		            
		                String IndustryValue = csvDataRecord.getTabularData().get("2_4");

		                List<String> values = Arrays.asList(
		        	            csvDataRecord.getTabularData().get("3_4"),
		        	            csvDataRecord.getTabularData().get("4_4"),
		        	            csvDataRecord.getTabularData().get("5_4")
		        	          );
		                
		                if (values.stream().allMatch(s -> s.matches("\\d+"))) {
		                // Example: 3 to 5 = 12, 30, 7 gives maxValue 30, so 2_4 = "30" passes and
		                // "29" is reported.
		                int maxValue = values.stream().mapToInt(Integer::parseInt).max().orElseThrow(() -> new RuntimeException("List is empty"));
		                
		                LOGGER.info("values - " + values + " maxValue :" + maxValue);
		                if (!IndustryValue.equals(String.valueOf(maxValue))) {

		                    try {
								CsvFormulaValidatorHelper.updateErrorWarnCounter(
										CsvErrorType.getErrorType("error"), formulaResult);
							} catch (CSVValidatorException e) {
								e.printStackTrace();
							}
		                    
		                    CsvElementData elementData = new CsvElementData();
							elementData.setElementInfo("2_4"); 
							elementData.setElementValue(IndustryValue);
							elementDatas.add(elementData);
		                     
		                LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData);

		                }
		            }
		        }
		    }
		}
		
		if (!elementDatas.isEmpty()) {
		 
		    CsvElement element = new CsvElement();
		     element.setErrCode("ER371T00045");
		        element.setFormulaVals("(T1_X005,T1_X006,T1_X007) [Maximun (per cent)] : The provided value is not the maximum among the selected fields.");				
		        element.setBusinessErrorCodeLabel("Maximum_Value_Validation_T1_X004");
		        element.setElementDataList(elementDatas);
		        csvElements.add(element);
		        csvValidationResult.setElement(csvElements);
		        
		        if(!csvValidationResult.getElement().isEmpty()) {
			         //Add result to formulaResult
			         CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
			     			 "R371-T002", csvValidationResult,csvDataRecord);              
			         } else {
			             //Add not found case
			        	 CsvFormulaValidatorHelper.addTableNotFoundError("R371-T002",returnTableMapsSet,formulaResult,errorCodeLabelMap,errorCodeBusinessLabelMap);
			                 				         }
			  }		
			      LOGGER.info("CsvConditionalValidator --> Conditional for R371-T002 validation Completed !!!" + csvValidationFormula);
			  
	}

	/**
	 * R371-T002 rule. Row 44 in column 3 must equal the smallest column 3 value in rows 24 to 35
	 * (12 values, subtotal rows included). It is checked only when the table has at least 44 rows,
	 * and reported under ER371T00044.
	 */
	private void validationForMinimumRow44(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap) throws CSVValidatorException{
		
		 List<CsvElementData> elementDatas = new ArrayList<>();
			CsvValidationResult csvValidationResult = new CsvValidationResult();
			csvValidationResult.setFormulaType("error");
			List<CsvElement> csvElements = new ArrayList<>();

		    CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R371-T002");
		    Long rowNumber = csvDataRecord.getTotalRowCount();
		    if (csvDataRecord != null) {

		        for (int row = 1; row <= rowNumber; row++) {
		            if (row == 44) {
			                
		                String IndustryValue = csvDataRecord.getTabularData().get("44_3");

		                List<String> values = new ArrayList<>();
		                // Builds the keys "24_3" to "35_3". The three subtotal rows 24, 28 and 35
		                // are inside this range.
		                for(int i=24;i<=35;i++) {  
		                	    values.add(csvDataRecord.getTabularData().get(i+"_"+"3"));
		                               }
		                if (values.stream().allMatch(s -> s.matches("\\d+"))) {

		                // Example: if the 12 values bottom out at 0 in row 31, then minValue is 0
		                // and 44_3 must read "0". The pattern \d+ accepts "0", so zero values take
		                // part in the minimum.
		                int minValue = values.stream().mapToInt(Integer::parseInt).min().orElseThrow(() -> new RuntimeException("List is empty"));

		                LOGGER.info("values - " + values + " minValue :" + minValue);
		                // Text comparison: "0" passes, but "00" or "0.0" is reported.
		                if (!IndustryValue.equals(String.valueOf(minValue))) {

		                    try {
								CsvFormulaValidatorHelper.updateErrorWarnCounter(
										CsvErrorType.getErrorType("error"), formulaResult);
							} catch (CSVValidatorException e) {
								e.printStackTrace();
							}
		                    
		                    CsvElementData elementData = new CsvElementData();
							elementData.setElementInfo("44_3"); 						
							elementData.setElementValue(IndustryValue);
							elementDatas.add(elementData);
		                    
		                     
		                LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData);

		                }
		            }
		        }
		    }
		}
		
		if (!elementDatas.isEmpty()) {
		      
		    CsvElement element = new CsvElement();
		     element.setErrCode("ER371T00044");
		        element.setFormulaVals("(T2_X004,T2_X009,T2_X016) [Minimum (per cent)] : The provided value is not the minimum among the selected fields.");				
		        element.setBusinessErrorCodeLabel("Minimum_Value_Validation_T2_X025");
		        element.setElementDataList(elementDatas);
		        csvElements.add(element);
		        csvValidationResult.setElement(csvElements);
		    
		        if(!csvValidationResult.getElement().isEmpty()) {
			         //Add result to formulaResult
			         CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
			     			 "R371-T002", csvValidationResult,csvDataRecord);              
			         } else {
			             //Add not found case
			        	 CsvFormulaValidatorHelper.addTableNotFoundError("R371-T002",returnTableMapsSet,formulaResult,errorCodeLabelMap,errorCodeBusinessLabelMap);
			                 				         }
		         }
		
			      LOGGER.info("CsvConditionalValidator --> Conditional for R371-T002 validation Completed !!!" + csvValidationFormula);	    
		}

	/**
	 * R371-T002 rule: row 35 column 3 must equal the smallest column 3 value in rows 36 to 43,
	 * which is 8 values. It requires at least 35 rows and all-digit values, and it is reported
	 * under ER371T00043.
	 */
	private void validationForMinimumRow35(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap) throws CSVValidatorException{
		
		 List<CsvElementData> elementDatas = new ArrayList<>();
			CsvValidationResult csvValidationResult = new CsvValidationResult();
			csvValidationResult.setFormulaType("error");
			List<CsvElement> csvElements = new ArrayList<>();

		    CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R371-T002");
		    Long rowNumber = csvDataRecord.getTotalRowCount();
		    if (csvDataRecord != null) {

		        for (int row = 1; row <= rowNumber; row++) {
		            if (row == 35) {

				                
		                String IndustryValue = csvDataRecord.getTabularData().get("35_3");

		                List<String> values = Arrays.asList(
		        	            csvDataRecord.getTabularData().get("36_3"),
		        	            csvDataRecord.getTabularData().get("37_3"),
		        	            csvDataRecord.getTabularData().get("38_3"),
	        	            	csvDataRecord.getTabularData().get("39_3"),
	        	            	csvDataRecord.getTabularData().get("40_3"),
	        	            	csvDataRecord.getTabularData().get("41_3"),
	        	            	csvDataRecord.getTabularData().get("42_3"),
	        	            	csvDataRecord.getTabularData().get("43_3")
		        	        );
		                if (values.stream().allMatch(s -> s.matches("\\d+"))) {
		                // Example: 36 to 43 = 9, 4, 11, 4, 7, 5, 6, 8 gives minValue 4, so 35_3
		                // must read "4".
		                int minValue = values.stream().mapToInt(Integer::parseInt).min().orElseThrow(() -> new RuntimeException("List is empty"));
		                LOGGER.info("values - " + values + " minValue :" + minValue);
		                
		                // A mismatch reports only 35_3 with its raw text; the row that holds the
		                // minimum is not named.
		                if (!IndustryValue.equals(String.valueOf(minValue))) {

		                    try {
								CsvFormulaValidatorHelper.updateErrorWarnCounter(
										CsvErrorType.getErrorType("error"), formulaResult);
							} catch (CSVValidatorException e) {
								e.printStackTrace();
							}
		                    
		                    CsvElementData elementData = new CsvElementData();
							elementData.setElementInfo("35_3"); 
					        
							elementData.setElementValue(IndustryValue);
							elementDatas.add(elementData);
		                   
		                LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData);

		                }
		            }
		        }
		    }
		}
		
		if (!elementDatas.isEmpty()) {		   
		       CsvElement element = new CsvElement();
		     element.setErrCode("ER371T00043");
		        element.setFormulaVals("(T2_X017,T2_X018,T2_X019,T2_X020,T2_X021,T2_X022,T2_X023,T2_X024) [Minimum (per cent)] : "
		        		+ "The provided value is not the minimum among the selected fields. ");				
		        element.setBusinessErrorCodeLabel("Minimum_Value_Validation_T2_X016");
		        element.setElementDataList(elementDatas);
		        csvElements.add(element);
		        csvValidationResult.setElement(csvElements);
		        
		        if(!csvValidationResult.getElement().isEmpty()) {
			         //Add result to formulaResult
			         CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
			     			 "R371-T002", csvValidationResult,csvDataRecord);              
			         } else {
			             //Add not found case
			        	 CsvFormulaValidatorHelper.addTableNotFoundError("R371-T002",returnTableMapsSet,formulaResult,errorCodeLabelMap,errorCodeBusinessLabelMap);
			                 				         }
		  }
		      LOGGER.info("CsvConditionalValidator --> Conditional for R371-T002 validation Completed !!!" + csvValidationFormula);
		
	  }

	/**
	 * R371-T002 rule: row 28 column 3 must equal the smallest column 3 value in rows 29 to 34,
	 * which is 6 values. It requires at least 28 rows and all-digit values, and it is reported
	 * under ER371T00042.
	 */
	private void validationForMinimumRow28(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap) throws CSVValidatorException{
		
		 List<CsvElementData> elementDatas = new ArrayList<>();
			CsvValidationResult csvValidationResult = new CsvValidationResult();
			csvValidationResult.setFormulaType("error");
			List<CsvElement> csvElements = new ArrayList<>();

		    CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R371-T002");
		    Long rowNumber = csvDataRecord.getTotalRowCount();
		    if (csvDataRecord != null) {

		        for (int row = 1; row <= rowNumber; row++) {
		            if (row == 28) {

		                String IndustryValue = csvDataRecord.getTabularData().get("28_3");
	                          
		                List<String> values = Arrays.asList(
		        	            csvDataRecord.getTabularData().get("29_3"),
		        	            csvDataRecord.getTabularData().get("30_3"),
		        	            csvDataRecord.getTabularData().get("31_3"),
		        	            csvDataRecord.getTabularData().get("32_3"),
		        	            csvDataRecord.getTabularData().get("33_3"),
		        	            csvDataRecord.getTabularData().get("34_3")
		        	        );
		                // A single blank cell among rows 29 to 34 makes allMatch false, so the
		                // rule is skipped for the whole file.
		                if (values.stream().allMatch(s -> s.matches("\\d+"))) {
		                // Example: 29 to 34 = 15, 3, 9, 3, 22, 8 gives minValue 3.
		                int minValue = values.stream().mapToInt(Integer::parseInt).min().orElseThrow(() -> new RuntimeException("List is empty"));
		                LOGGER.info("values - " + values + " minValue :" + minValue);
		                if (!IndustryValue.equals(String.valueOf(minValue))) {

		                    try {
								CsvFormulaValidatorHelper.updateErrorWarnCounter(
										CsvErrorType.getErrorType("error"), formulaResult);
							} catch (CSVValidatorException e) {
								e.printStackTrace();
							}
		                    
		                    CsvElementData elementData = new CsvElementData();
							elementData.setElementInfo("28_3"); 
							elementData.setElementValue(IndustryValue);
							elementDatas.add(elementData);
		                 
		                LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData);

		                }
		            }
		        }
		    }
		}
		
		if (!elementDatas.isEmpty()) {		   
		       
			  CsvElement element = new CsvElement();
		     element.setErrCode("ER371T00042");
		        element.setFormulaVals("  (T2_X010,T2_X011,T2_X013,T2_X014,T2_X015) [Minimum (per cent)] : "
		        		+ "The provided value is not the minimum among the selected fields.");				
		        element.setBusinessErrorCodeLabel("Minimum_Value_Validation_T2_X009");
		        element.setElementDataList(elementDatas);
		        csvElements.add(element);
		        csvValidationResult.setElement(csvElements);
		        
		        if(!csvValidationResult.getElement().isEmpty()) {
			         //Add result to formulaResult
			         CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
			     			 "R371-T002", csvValidationResult,csvDataRecord);              
			         } else {
			             //Add not found case
			        	 CsvFormulaValidatorHelper.addTableNotFoundError("R371-T002",returnTableMapsSet,formulaResult,errorCodeLabelMap,errorCodeBusinessLabelMap);
			                 				         }
			  }
			 
			      LOGGER.info("CsvConditionalValidator --> Conditional for R371-T002 validation Completed !!!" + csvValidationFormula);	    
		}

	/**
	 * R371-T002 rule: row 24 column 3 must equal the smallest column 3 value in rows 25 to 27. It
	 * requires at least 24 rows and all-digit values, and it is reported under ER371T00041.
	 */
	private void validationForMinimumRow24(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap) throws CSVValidatorException{
		
		 List<CsvElementData> elementDatas = new ArrayList<>();
			CsvValidationResult csvValidationResult = new CsvValidationResult();
			csvValidationResult.setFormulaType("error");
			List<CsvElement> csvElements = new ArrayList<>();
		    
		    CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R371-T002");
		    Long rowNumber = csvDataRecord.getTotalRowCount();
		    if (csvDataRecord != null) {

		        for (int row = 1; row <= rowNumber; row++) {
		            if (row == 24) {		        	
		                String IndustryValue = csvDataRecord.getTabularData().get("24_3");

		                List<String> values = Arrays.asList(
		        	            csvDataRecord.getTabularData().get("25_3"),
		        	            csvDataRecord.getTabularData().get("26_3"),
		        	            csvDataRecord.getTabularData().get("27_3")
		        	            
		        	        );
		                if (values.stream().allMatch(s -> s.matches("\\d+"))) {
		                // Example: 25 to 27 = 6, 2, 9 gives minValue 2, so 24_3 = "2" passes and
		                // "02" is reported.
		                int minValue = values.stream().mapToInt(Integer::parseInt).min().orElseThrow(() -> new RuntimeException("List is empty"));
		                LOGGER.info("values - " + values + " minValue :" + minValue);
		                if (!IndustryValue.equals(String.valueOf(minValue))) {

		                    try {
								CsvFormulaValidatorHelper.updateErrorWarnCounter(
										CsvErrorType.getErrorType("error"), formulaResult);
							} catch (CSVValidatorException e) {
								e.printStackTrace();
							}
		                    
		                    
		                    CsvElementData elementData = new CsvElementData();
							elementData.setElementInfo("24_3"); 						
							elementData.setElementValue(IndustryValue);
							elementDatas.add(elementData);
		                
		                LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData);

		                }
		            }
		        }
		    }
		}
		
		if (!elementDatas.isEmpty()) {
		      
			     CsvElement element = new CsvElement();
			     element.setErrCode("ER371T00041");
			     element.setFormulaVals("(T2_X005,T2_X006,T2_X007) [Minimum (per cent)] :"
		        		+ " The provided value is not the minimum among the selected fields.");				
			     element.setBusinessErrorCodeLabel("Minimum_Value_Validation_T2_X004");
			     element.setElementDataList(elementDatas);
		         csvElements.add(element);
		         csvValidationResult.setElement(csvElements);
		         
		         if(!csvValidationResult.getElement().isEmpty()) {
			         //Add result to formulaResult
			         CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
			     			 "R371-T002", csvValidationResult,csvDataRecord);              
			         } else {
			             //Add not found case
			        	 CsvFormulaValidatorHelper.addTableNotFoundError("R371-T002",returnTableMapsSet,formulaResult,errorCodeLabelMap,errorCodeBusinessLabelMap);
			                 				         }
		         }
		       
			      LOGGER.info("CsvConditionalValidator --> Conditional for R371-T002 validation Completed !!!" + csvValidationFormula);
		}

	/**
	 * R371-T002 rule: row 22 column 3 must equal the smallest column 3 value in rows 2 to 13,
	 * which is 12 values and includes the subtotal rows 2, 6 and 13. It requires at least 22 rows
	 * and is reported under ER371T00040.
	 */
	private void validationForMinimumRow22(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap) throws CSVValidatorException{
		
		 List<CsvElementData> elementDatas = new ArrayList<>();
			CsvValidationResult csvValidationResult = new CsvValidationResult();
			csvValidationResult.setFormulaType("error");
			List<CsvElement> csvElements = new ArrayList<>();
		
		  
			    CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R371-T002");
			    Long rowNumber = csvDataRecord.getTotalRowCount();
			    if (csvDataRecord != null) {

			        for (int row = 1; row <= rowNumber; row++) {
			            if (row == 22) {

			                String IndustryValue = csvDataRecord.getTabularData().get("22_3");
		                    List<String> values = new ArrayList<>();
			                // Builds the keys "2_3" to "13_3" in row order.
			                for(int i=2;i<=13;i++) {  
			                	    values.add(csvDataRecord.getTabularData().get(i+"_"+"3"));
			                               }
		             
			                 if (values.stream().allMatch(s -> s.matches("\\d+"))) {
			                // When rows 2, 6 and 13 pass their own minimum checks, this minimum
			                // equals the smallest of those three subtotals. Example: subtotals 5,
			                // 1 and 3 give minValue 1.
			                int minValue = values.stream().mapToInt(Integer::parseInt).min().orElseThrow(() -> new RuntimeException("List is empty"));
			             			                
			                
			                LOGGER.info("values - " + values + " minValue :" + minValue);
			                if (!IndustryValue.equals(String.valueOf(minValue))) {

			                    try {
									CsvFormulaValidatorHelper.updateErrorWarnCounter(
											CsvErrorType.getErrorType("error"), formulaResult);
								} catch (CSVValidatorException e) {
									e.printStackTrace();
								}
			                    
			                    CsvElementData elementData = new CsvElementData();
								elementData.setElementInfo("22_3"); 
								elementData.setElementValue(IndustryValue);
								elementDatas.add(elementData);
			                    
			                LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData);

			                }
			            }
			        }
			    }
			}
			
			if (!elementDatas.isEmpty()) {
			      
			    CsvElement element = new CsvElement();
			     element.setErrCode("ER371T00040");
			        element.setFormulaVals("  (T1_X004,T1_X009,T1_X016) [Minimum (per cent)] : "
			        		+ "The provided value is not the minimum among the selected fields.");				
			        element.setBusinessErrorCodeLabel("Minimum_Value_Validation_T1_X025");
			        element.setElementDataList(elementDatas);
			        csvElements.add(element);
			        csvValidationResult.setElement(csvElements);
			        
			        if(!csvValidationResult.getElement().isEmpty()) {
				         //Add result to formulaResult
				         CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
				     			 "R371-T002", csvValidationResult,csvDataRecord);              
				         } else {
				             //Add not found case
				        	 CsvFormulaValidatorHelper.addTableNotFoundError("R371-T002",returnTableMapsSet,formulaResult,errorCodeLabelMap,errorCodeBusinessLabelMap);
				                 				         }
				        }          
				      LOGGER.info("CsvConditionalValidator --> Conditional for R371-T002 validation Completed !!!" + csvValidationFormula);
			 } 

	/**
	 * R371-T002 rule: row 13 column 3 must equal the smallest column 3 value in rows 14 to 21,
	 * which is 8 values. It requires at least 13 rows and all-digit values, and it is reported
	 * under ER371T00039.
	 */
	private void validationForMinimumRow13(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap) throws CSVValidatorException{

		List<CsvElementData> elementDatas = new ArrayList<>();
		CsvValidationResult csvValidationResult = new CsvValidationResult();
		csvValidationResult.setFormulaType("error");
		List<CsvElement> csvElements = new ArrayList<>();

		    CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R371-T002");
		 
		   
		    Long rowNumber = csvDataRecord.getTotalRowCount();

		    if (csvDataRecord != null) {

		        for (int row = 1; row <= rowNumber; row++) {
		            if (row == 13) {

		                String IndustryValue = csvDataRecord.getTabularData().get("13_3");

		                List<String> values = Arrays.asList(
		        	            csvDataRecord.getTabularData().get("14_3"),
		        	            csvDataRecord.getTabularData().get("15_3"),
		        	            csvDataRecord.getTabularData().get("16_3"),
		        	            csvDataRecord.getTabularData().get("17_3"),
		        	            csvDataRecord.getTabularData().get("18_3"),
		        	            csvDataRecord.getTabularData().get("19_3"),
		        	            csvDataRecord.getTabularData().get("20_3"),
		        	            csvDataRecord.getTabularData().get("21_3")
		        	        );

		                if (values.stream().allMatch(s -> s.matches("\\d+"))) {

		                // Example: 14 to 21 = 8, 8, 2, 10, 5, 2, 7, 9 gives minValue 2; a repeated
		                // minimum makes no difference.
		                int minValue = values.stream().mapToInt(Integer::parseInt).min().orElseThrow(() -> new RuntimeException("List is empty"));
                           
		                LOGGER.info("values - " + values + " minValue :" + minValue);
		                if (!IndustryValue.equals(String.valueOf(minValue))) {

		                    try {
								CsvFormulaValidatorHelper.updateErrorWarnCounter(
										CsvErrorType.getErrorType("error"), formulaResult);
							} catch (CSVValidatorException e) {
								e.printStackTrace();
							}
		                    
		                    CsvElementData elementData = new CsvElementData();
							elementData.setElementInfo("13_3"); 
							elementData.setElementValue(IndustryValue);
							elementDatas.add(elementData);
		                
		                LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData);

		                }
		            }
		        }
		    }
		}
		
		if (!elementDatas.isEmpty()) {
		   
		      
		    CsvElement element = new CsvElement();
		    element.setErrCode("ER371T00039");
		    element.setFormulaVals("(T1_X017,T1_X018,T1_X019,T1_X020,T1_X021,T1_X022,T1_X023,T1_X024) [Minimum (per cent)] : "
			        		+ "The provided value is not the minimum among the selected fields.");				
		    element.setBusinessErrorCodeLabel("Minimum_Value_Validation_T1_X016");
		    element.setElementDataList(elementDatas);
			csvElements.add(element);
			csvValidationResult.setElement(csvElements);
			
			     if(!csvValidationResult.getElement().isEmpty()) {
				         //Add result to formulaResult
				         CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
				        		 "R371-T002", csvValidationResult,csvDataRecord);
				         
				         } else {
				             //Add not found case
				        	 CsvFormulaValidatorHelper.addTableNotFoundError("R371-T002",returnTableMapsSet,formulaResult,errorCodeLabelMap,errorCodeBusinessLabelMap); 
				     		 }
			         }
			
			     LOGGER.info("CsvConditionalValidator --> Conditional for R337-T004 validation Completed !!!" + csvValidationFormula);
		}

	/**
	 * R371-T002 rule: row 6 column 3 must equal the smallest column 3 value in rows 7 to 12, which
	 * is 6 values. It requires at least 6 rows and all-digit values, and it is reported under
	 * ER371T00038.
	 */
	private void validationForMinimumRow6(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap) throws CSVValidatorException{
		
		 List<CsvElementData> elementDatas = new ArrayList<>();
			CsvValidationResult csvValidationResult = new CsvValidationResult();
			csvValidationResult.setFormulaType("error");
			List<CsvElement> csvElements = new ArrayList<>();

			    CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R371-T002");
			    Long rowNumber = csvDataRecord.getTotalRowCount();
			    if (csvDataRecord != null) {

			        for (int row = 1; row <= rowNumber; row++) {
			            if (row == 6) {

			            
			                String IndustryValue = csvDataRecord.getTabularData().get("6_3");

			                List<String> values = Arrays.asList(
			        	            csvDataRecord.getTabularData().get("7_3"),
			        	            csvDataRecord.getTabularData().get("8_3"),
			        	            csvDataRecord.getTabularData().get("9_3"),
			        	            csvDataRecord.getTabularData().get("10_3"),
			        	            csvDataRecord.getTabularData().get("11_3"),
			        	            csvDataRecord.getTabularData().get("12_3")
	        	           );

			                if (values.stream().allMatch(s -> s.matches("\\d+"))) {
			                // Example: 7 to 12 = 40, 12, 33, 12, 50, 19 gives minValue 12, so 6_3
			                // must read "12".
			                int minValue = values.stream().mapToInt(Integer::parseInt).min().orElseThrow(() -> new RuntimeException("List is empty"));
			                LOGGER.info("values - " + values + " minValue :" + minValue);
			                if (!IndustryValue.equals(String.valueOf(minValue))) {

			                    try {
									CsvFormulaValidatorHelper.updateErrorWarnCounter(
											CsvErrorType.getErrorType("error"), formulaResult);
								} catch (CSVValidatorException e) {
									e.printStackTrace();
								}
			                    
			                    
			                    CsvElementData elementData = new CsvElementData();
								elementData.setElementInfo("6_3"); 
								elementData.setElementValue(IndustryValue);
								elementDatas.add(elementData);
			                     
			                LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData);

			                }
			            }
			        }
			    }
			}
			
			if (!elementDatas.isEmpty()) {
			      
			    CsvElement element = new CsvElement();
			      element.setErrCode("ER371T00038");
				  element.setFormulaVals("(T1_X010,T1_X011,T1_X013,T1_X014,T1_X015) [Minimum (per cent)] : "
			        		+ "The provided value is not the minimum among the selected fields.");				
			      element.setBusinessErrorCodeLabel("Minimum_Value_Validation_T1_X009");
			      element.setElementDataList(elementDatas);
			      csvElements.add(element);
			      csvValidationResult.setElement(csvElements);
			      
			        if(!csvValidationResult.getElement().isEmpty()) {
				         //Add result to formulaResult
			        	 CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
				     			 "R371-T002", csvValidationResult,csvDataRecord);              
				         } else {
				             //Add not found case
				        	 CsvFormulaValidatorHelper.addTableNotFoundError("R371-T002",returnTableMapsSet,formulaResult,errorCodeLabelMap,errorCodeBusinessLabelMap);
				                 				         }
			                 }					  
			        LOGGER.info("CsvConditionalValidator --> Conditional for R371-T002 validation Completed !!!" + csvValidationFormula);
		
	}

	/**
	 * R371-T002 rule: row 2 column 3 must equal the smallest column 3 value in rows 3 to 5. It
	 * requires at least 2 rows and all-digit values, and it is reported under ER371T00037.
	 */
	private void validationForMinimumRow2(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId, 
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap) throws CSVValidatorException {
		
		List<CsvElementData> elementDatas = new ArrayList<>();
		CsvValidationResult csvValidationResult = new CsvValidationResult();
		csvValidationResult.setFormulaType("error");
		List<CsvElement> csvElements = new ArrayList<>();

		    CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R371-T002");
		    Long rowNumber = csvDataRecord.getTotalRowCount();
		    if (csvDataRecord != null) {

		        for (int row = 1; row <= rowNumber; row++) {
		            if (row == 2) {

		                String IndustryValue = csvDataRecord.getTabularData().get("2_3");

		                List<String> values = Arrays.asList(
		        	            csvDataRecord.getTabularData().get("3_3"),
		        	            csvDataRecord.getTabularData().get("4_3"),
		        	            csvDataRecord.getTabularData().get("5_3")
		        	          );
		                if (values.stream().allMatch(s -> s.matches("\\d+"))) {
		                // Example: 3 to 5 = 14, 9, 21 gives minValue 9, so 2_3 = "9" passes and
		                // "8" is reported.
		                int minValue = values.stream().mapToInt(Integer::parseInt).min().orElseThrow(() -> new RuntimeException("List is empty"));
		                LOGGER.info("values - " + values + " minValue :" + minValue);
		                if (!IndustryValue.equals(String.valueOf(minValue))) {

		                    try {
								CsvFormulaValidatorHelper.updateErrorWarnCounter(
										CsvErrorType.getErrorType("error"), formulaResult);
							} catch (CSVValidatorException e) {
								e.printStackTrace();
							}

		                    CsvElementData elementData = new CsvElementData();
							elementData.setElementInfo("2_3"); 
							elementData.setElementValue(IndustryValue);
							elementDatas.add(elementData);
	                    
						LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData);
		                }
		            }
		        }
		    }
		}
		
		if (!elementDatas.isEmpty()) {
	      
		    CsvElement element = new CsvElement();
		    
		     element.setErrCode("ER371T00037");
		        element.setFormulaVals("(T1_X005,T1_X006,T1_X007) [Minimum (per cent)] : "
		        		+ "The provided value is not the minimum among the selected fields.");				
		        element.setBusinessErrorCodeLabel("Minimum_Value_Validation_T1_X004");
		        element.setElementDataList(elementDatas);
		        csvElements.add(element);
		        csvValidationResult.setElement(csvElements);
		        
		        if(!csvValidationResult.getElement().isEmpty()) {
			         //Add result to formulaResult
			    	 CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
			     			 "R371-T002", csvValidationResult,csvDataRecord);              
			         } else {
			             //Add not found case
			        	 CsvFormulaValidatorHelper.addTableNotFoundError("R371-T002",returnTableMapsSet,formulaResult,errorCodeLabelMap,errorCodeBusinessLabelMap);
			                 				         }
		         }
		
			      LOGGER.info("CsvConditionalValidator --> Conditional for R337-T004 validation Completed !!!" + csvValidationFormula);
		  }

	/**
	 * R319-T079 rule: column 3 of every row must be exactly one of three listed phrases. Each
	 * other value counts one warning and is listed under ER319T10609.
	 */
	private void validationForNatureOfPenalAction(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap) throws CSVValidatorException {
		
		List<CsvElementData> elementDatas = new ArrayList<>();
        CsvValidationResult csvValidationResult = new CsvValidationResult();
        List<CsvElement> csvElements = new ArrayList<>();


  		CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R319-T079");
  	    csvValidationResult.setFormulaType("Error");

            Long rowNumber = csvDataRecord.getTotalRowCount();
            // Matching is exact and case-sensitive, and the trailing asterisks are part of the
            // phrases. "Others" without its asterisk, or a phrase with an extra space, is
            // reported.
            List<String> penalActions = Arrays.asList(
        	        "Non fulfillment of CDD requirements",
        	        "Non fulfillment of enhanced CDD requirements**",
        	        "Others*"
        	    );
  		
  		if (csvDataRecord != null) {  		

        for(int row = 1;row<=rowNumber;row++) {  	
            // A row with no column 3 cell yields null. The list does not contain null, so such a
            // row is reported, and String.valueOf turns the value into the text "null".
            String natureOfPenalAction = csvDataRecord.getTabularData().get(row + "_" + "3");
            
            if (!penalActions.contains(natureOfPenalAction)) {
            	
            	try {
            		// One warning per offending row. A table with 5 rows and 2 unlisted values
            		// adds 2 warnings and one element holding 2 cells.
            		CsvFormulaValidatorHelper.updateErrorWarnCounter(CsvErrorType.getErrorType("warning"), formulaResult);
            	} catch (CSVValidatorException e) {
            		e.printStackTrace();
            		}
            	
	            CsvElementData elementData1 = new CsvElementData();
	            elementData1.setElementInfo(row + "_" + "3");
	            elementData1.setElementValue(String.valueOf(natureOfPenalAction));
	            elementDatas.add(elementData1);
	            LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData1);
            }
        }
    }
		    if (!elementDatas.isEmpty() ) {    
		    	CsvElement  element = new CsvElement();
		    	element.setErrCode("ER319T10609");
		    	// The message and business label are looked up by error code in the two maps
		    	// passed to validate, so their wording is kept outside this class.
		    	element.setFormulaVals(errorCodeLabelMap.get(element.getErrCode()));
		    	element.setBusinessErrorCodeLabel(errorCodeBusinessLabelMap.get(element.getErrCode()));
		    	element.setElementDataList(elementDatas);
		    	csvElements.add(element);
		    	csvValidationResult.setElement(csvElements);
		    	
		    	 if(!csvValidationResult.getElement().isEmpty()) {
				         //Add result to formulaResult
				         CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
				        		 "R319-T079", csvValidationResult,csvDataRecord);
		    
		    	 } else {
			        	 CsvFormulaValidatorHelper.addTableNotFoundError("R319-T079", returnTableMapsSet, formulaResult, errorCodeLabelMap,errorCodeBusinessLabelMap);
			                }
		    }
		    LOGGER.info("CsvConditionalValidator --> Conditional for Nature Of Penal Action validation Completed !!!" + csvValidationFormula);
	}

	/**
	 * R319-T079 rule for column 5: every row's value must match one entry of the fixed list
	 * exactly. Misses count as warnings and are listed under ER319T10610.
	 */
	private void validationForSupervisoryActionTaken(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap) throws CSVValidatorException {
		
		List<CsvElementData> elementDatas = new ArrayList<>();
        CsvValidationResult csvValidationResult = new CsvValidationResult();
        List<CsvElement> csvElements = new ArrayList<>();


  		CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R319-T079");
  	    csvValidationResult.setFormulaType("Error");

            Long rowNumber = csvDataRecord.getTotalRowCount();
            List<String> penalActions = Arrays.asList(
        	        "Non fulfillment of CDD requirements",
        	        "Non fulfillment of enhanced CDD requirements**",
        	        "Others*"
        	    );
  		
  		if (csvDataRecord != null) {  		

        for(int row = 1;row<=rowNumber;row++) {  	
            // Column 5 is read for rows 1 to the total row count; a missing cell is reported with
            // the text "null", as in the column 3 check.
            String supervisoryActionTaken = csvDataRecord.getTabularData().get(row + "_" + "5");
            
            if (!penalActions.contains(supervisoryActionTaken)) {
            	
            	try {
            		// Each row with an unlisted column 5 value adds one warning, not an error.
            		CsvFormulaValidatorHelper.updateErrorWarnCounter(CsvErrorType.getErrorType("warning"), formulaResult);
            		}
            	catch (CSVValidatorException e) {
            		e.printStackTrace();
            		}
	            
            	CsvElementData elementData1 = new CsvElementData();
	            elementData1.setElementInfo(row + "_" + "5");
	            elementData1.setElementValue(String.valueOf(supervisoryActionTaken));
	            elementDatas.add(elementData1);
				
				LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData1);
               }
              }
    	    }
            
		    if (!elementDatas.isEmpty() ) {
		    	
		    	CsvElement  element = new CsvElement();
		    	element.setErrCode("ER319T10610");
		    	element.setFormulaVals(errorCodeLabelMap.get(element.getErrCode()));
		    	element.setBusinessErrorCodeLabel(errorCodeBusinessLabelMap.get(element.getErrCode()));
		    	element.setElementDataList(elementDatas);
		    	csvElements.add(element);
		    	csvValidationResult.setElement(csvElements);
		    	
		    	 if(!csvValidationResult.getElement().isEmpty()) {
				         //Add result to formulaResult
				         CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
				        		 "R319-T079", csvValidationResult,csvDataRecord);
		    
		    	 } else {
			        	 CsvFormulaValidatorHelper.addTableNotFoundError("R319-T079", returnTableMapsSet, formulaResult, errorCodeLabelMap,errorCodeBusinessLabelMap);
		    	 }
		    }
		    LOGGER.info("CsvConditionalValidator --> Conditional for Nature Of Penal Action validation Completed !!!" + csvValidationFormula);
	}

	/**
	 * R319-T079 rule for column 2: every row must name one of four listed authorities exactly.
	 * Misses count as warnings and are listed under ER319T10608.
	 */
	private void validationForPenalisingAuthority(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap)   throws CSVValidatorException{
		
		 List<CsvElementData> elementDatas = new ArrayList<>();
         CsvValidationResult csvValidationResult = new CsvValidationResult();
         List<CsvElement> csvElements = new ArrayList<>();
	
   		CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R319-T079");
   	    csvValidationResult.setFormulaType("Error");

             Long rowNumber = csvDataRecord.getTotalRowCount();
             // The four entries are compared exactly, so a lowercase spelling, an added space or a
             // shortened form of the last entry is reported.
             List<String> authorities = Arrays.asList(
         	        "RBI",
         	        "FIU-IND",
         	        "SEBI",
         	        "Indian Regulatory/Enforcement Authorities other than above*"
         	    );
   		
   		 if (csvDataRecord != null) {
 		
         for(int row = 1;row<=rowNumber;row++) {
         	
             // Column 2 holds the authority. Rows are numbered from 1, so keys run "1_2", "2_2",
             // and so on up to the total row count.
             String penalisingAuthority = csvDataRecord.getTabularData().get(row + "_" + "2");
             
             if (!authorities.contains(penalisingAuthority)) {
            	 
            	 try {
            		 CsvFormulaValidatorHelper.updateErrorWarnCounter(CsvErrorType.getErrorType("warning"), formulaResult);
            		 }
            	 catch (CSVValidatorException e) {
            		 e.printStackTrace();
            		 }

                 CsvElementData elementData1 = new CsvElementData();
                 elementData1.setElementInfo(row + "_" + "2");
                 elementData1.setElementValue(String.valueOf(penalisingAuthority));
                 elementDatas.add(elementData1);
				 LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData1);
             }
         }
     }	
  		
  		      if (!elementDatas.isEmpty()) {
  		    	
  		    	    CsvElement  element = new CsvElement();
  		    	    element.setErrCode("ER319T10608");
  		    		element.setFormulaVals(errorCodeLabelMap.get(element.getErrCode()));
  		    		element.setBusinessErrorCodeLabel(errorCodeBusinessLabelMap.get(element.getErrCode()));
  		    		element.setElementDataList(elementDatas);
  		    		csvElements.add(element);
  		    		csvValidationResult.setElement(csvElements);
  		    		
  		    		 if(!csvValidationResult.getElement().isEmpty()) {
  				         //Add result to formulaResult
  				         CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
  				        		 "R319-T079", csvValidationResult,csvDataRecord);
				    
  		    		 } else {
		        	     CsvFormulaValidatorHelper.addTableNotFoundError("R319-T079", returnTableMapsSet, formulaResult, errorCodeLabelMap,errorCodeBusinessLabelMap);
  		    		}
  		    }		    	
  		      LOGGER.info("CsvConditionalValidator --> Conditional for Penalising Authority validation Completed !!!" + csvValidationFormula);
		
	}

	/**
	 * R201-T002 pairing rule: a row's column 1 name must appear in the fetched name list, and the
	 * number at the same index in the fetched number list must equal the row's column 2 number,
	 * ignoring case. Either failure reports both cells of the row under ER201T00907.
	 */
	private void validationForR201NameAndNumber(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap)  throws CSVValidatorException{
		
		 List<CsvElementData> elementDatas = new ArrayList<>();
         CsvValidationResult csvValidationResult = new CsvValidationResult();
         csvValidationResult.setFormulaType("error");
         List<CsvElement> csvElements = new ArrayList<>();
         // An empty ValueCheckRequestFieldPosition is passed with both requests; the calls send an
         // empty body with GET.
         ValueCheckRequestFieldPosition valueCheckRequestFieldPosition = new ValueCheckRequestFieldPosition();

         CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R201-T002");
         Long rowNumber = csvDataRecord.getTotalRowCount();
         
         String url1 = "http://lei-master.example:8088/fetchLEIData/NAME";
         String url2 = "http://lei-master.example:8088/fetchLEIData/NUMBER";

      		// The two lists are used as parallel columns: the name at index i belongs with the
      		// number at index i. The number list must be at least as long as the name list for the
      		// lookup below.
      		List<String> responseDataListName = RestClient.getResponseFromAPI(url1,"","GET",valueCheckRequestFieldPosition);
      		List<String> responseDataListNumber = RestClient.getResponseFromAPI(url2,"","GET",valueCheckRequestFieldPosition);

        if (csvDataRecord != null) {
             for(int row = 1;row<=rowNumber;row++) {
            	
                String Name = csvDataRecord.getTabularData().get(row + "_" + "1");
                String Number = csvDataRecord.getTabularData().get(row + "_" + "2");
               
             // indexOf returns the first match, so when a name appears twice in the master list,
             // only the number at its first position is accepted.
             int index = responseDataListName.indexOf(Name);  
             if(index != -1) {
            	 
            	 // Example: names [A, B] and numbers [N1, N2]. A row with B and "n2" finds index
            	 // 1, and "N2" equals "n2" ignoring case, so it passes. B with "N1" is reported. A
            	 // null number never matches, so it is reported too.
            	 if(!responseDataListNumber.get(index).equalsIgnoreCase(Number)) {
                     try {
                         CsvFormulaValidatorHelper.updateErrorWarnCounter(CsvErrorType.getErrorType("error"), formulaResult);
                     } catch (CSVValidatorException e) {
                         e.printStackTrace();
                     }
            		 
            		CsvElementData  elementData1 = new CsvElementData();
                     CsvElementData  elementData2 = new CsvElementData();

                     elementData1.setElementInfo(row + "_" + "1");
                     elementData1.setElementValue(String.valueOf(Name));
                     
                     elementData2.setElementInfo(row + "_" + "2");
                     elementData2.setElementValue(String.valueOf(Number));

                     elementDatas.add(elementData1);
                     // Two cells are listed per failing row, but the counter rises once. Three bad
                     // rows give 3 errors and 6 listed cells.
                     elementDatas.add(elementData2);
                     LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData1 + " and " + elementData2);
                 }
             }else {
                     // An unknown name fails the pairing outright, so the same row is also
                     // reported by validationForR201Name under its own code.
                     try {
                         CsvFormulaValidatorHelper.updateErrorWarnCounter(CsvErrorType.getErrorType("error"), formulaResult);
                     } catch (CSVValidatorException e) {
                         e.printStackTrace();
                     }
            		CsvElementData  elementData1 = new CsvElementData();
                     CsvElementData  elementData2 = new CsvElementData();

                     elementData1.setElementInfo(row + "_" + "1");
                     elementData1.setElementValue(String.valueOf(Name));
                     
                     elementData2.setElementInfo(row + "_" + "2");
                     elementData2.setElementValue(String.valueOf(Number));

                     elementDatas.add(elementData1);
                     elementDatas.add(elementData2);
                     LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData1 + " and " + elementData2);
              }
            }
           }
         
         if(!elementDatas.isEmpty() ) {
        	 
        		CsvElement  element = new CsvElement();
        		// Both cells of each failing row share this one element, in row order: name first,
        		// then number.
        		element.setErrCode("ER201T00907");
            	element.setFormulaVals(errorCodeLabelMap.get(element.getErrCode()));
            	element.setBusinessErrorCodeLabel(errorCodeBusinessLabelMap.get(element.getErrCode()));
            	element.setElementDataList(elementDatas);
            	csvElements.add(element);
            	csvValidationResult.setElement(csvElements);
            	
            	if(!csvValidationResult.getElement().isEmpty()) {
			         //Add result to formulaResult 
			         CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
		        			 "R201-T002", csvValidationResult,csvDataRecord);
					
            	} else {
	            	 CsvFormulaValidatorHelper.addTableNotFoundError("R201-T002", returnTableMapsSet, formulaResult, errorCodeLabelMap,errorCodeBusinessLabelMap);
	                		  }
        	    }
         
         LOGGER.info("CsvConditionalValidator --> Conditional for R201-T002 validation Completed !!!" + csvValidationFormula);
	}

/**
 * R201-T002 rule: every row's column 2 number must appear in the fetched number list exactly.
 * Misses count as errors under ER201T00909.
 */
private void validationForR201Number(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap)   throws CSVValidatorException{
			
		 List<CsvElementData> elementDatas = new ArrayList<>();
        CsvValidationResult csvValidationResult = new CsvValidationResult();
        csvValidationResult.setFormulaType("error");
        List<CsvElement> csvElements = new ArrayList<>();
        ValueCheckRequestFieldPosition valueCheckRequestFieldPosition = new ValueCheckRequestFieldPosition();

  		CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R201-T002");
  		Long rowNumber = csvDataRecord.getTotalRowCount();
  		
  		String url = "http://lei-master.example:8088/fetchLEIData/NUMBER";
   		// The list is fetched before the table null test, once per call, and this method is called
   		// once per pass that reaches the R201 block.
   		List<String> responseDataList = RestClient.getResponseFromAPI(url,"","GET",valueCheckRequestFieldPosition);
   		
  		if (csvDataRecord != null) {
  		  for(int row = 1;row<=rowNumber;row++) {
  		    String Number = csvDataRecord.getTabularData().get(row + "_" + "2");
  		
		// contains uses equals, so the match is case-sensitive here, while the pairing check
		// ignores case. Example: "ab12" against a master "AB12" is reported here but passes the
		// pairing check.
		if(!responseDataList.contains(Number)) {
			try {
				CsvFormulaValidatorHelper.updateErrorWarnCounter(CsvErrorType.getErrorType("error"), formulaResult);
			} catch (CSVValidatorException e) {
				e.printStackTrace();
			}
			CsvElementData  elementData = new CsvElementData();
			
		    elementData.setElementInfo(row + "_" + "2");
		    // The raw cell text is reported. A missing cell is listed with a null value, because a
		    // null number is not in the list unless the list itself holds null.
		    elementData.setElementValue(Number);
		    elementDatas.add(elementData);	
		    LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData);
			
		    }
	    }
     }
  		
  		if(!elementDatas.isEmpty() ) {
        	 
    		CsvElement  element = new CsvElement();
    		
    		 element.setErrCode("ER201T00909");
            	element.setFormulaVals(errorCodeLabelMap.get(element.getErrCode()));
            	element.setBusinessErrorCodeLabel(errorCodeBusinessLabelMap.get(element.getErrCode()));
            	element.setElementDataList(elementDatas);
            	csvElements.add(element);
            	csvValidationResult.setElement(csvElements);
            	
            	if(!csvValidationResult.getElement().isEmpty()) {
			         //Add result to formulaResult
		        	 CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
		        			 "R201-T002", csvValidationResult,csvDataRecord);
		        		
            
            	}else {
            	// Add Not found case
                	 CsvFormulaValidatorHelper.addTableNotFoundError("R201-T002", returnTableMapsSet, formulaResult, errorCodeLabelMap,errorCodeBusinessLabelMap);
                        		  }
         	}
  		
  		LOGGER.info("CsvConditionalValidator --> Conditional for R201-T002 validation Completed !!!" + csvValidationFormula);
		
	}

	/**
	 * R201-T002 rule: every row's column 1 name must appear in the fetched name list exactly.
	 * Misses count as errors under ER201T00908.
	 */
	private void validationForR201Name(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap)  throws CSVValidatorException{
		
		List<CsvElementData> elementDatas = new ArrayList<>();
        CsvValidationResult csvValidationResult = new CsvValidationResult();
        csvValidationResult.setFormulaType("error");
        List<CsvElement> csvElements = new ArrayList<>();
        ValueCheckRequestFieldPosition valueCheckRequestFieldPosition = new ValueCheckRequestFieldPosition();
        
  		CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R201-T002");
  		Long rowNumber = csvDataRecord.getTotalRowCount();
  		
  		String url = "http://lei-master.example:8088/fetchLEIData/NAME";
   		List<String> responseDataList = RestClient.getResponseFromAPI(url,"","GET",valueCheckRequestFieldPosition);
   		
  		if (csvDataRecord != null) {
  		  for(int row = 1;row<=rowNumber;row++) {
  		    String Name = csvDataRecord.getTabularData().get(row + "_" + "1");
  		
		// The match is exact and case-sensitive, so a trailing space or a different letter case in
		// the CSV is reported. Unlike the R337-T004 account-type check, a missing cell is not
		// skipped.
		if(!responseDataList.contains(Name)) {
			try {
				CsvFormulaValidatorHelper.updateErrorWarnCounter(CsvErrorType.getErrorType("error"), formulaResult);
			} catch (CSVValidatorException e) {
				e.printStackTrace();
			}
			CsvElementData  elementData = new CsvElementData();
			
		    elementData.setElementInfo(row + "_" + "1");
		    elementData.setElementValue(Name);
		    elementDatas.add(elementData);	
		    LOGGER.info("CsvValueChkValidator -->  Value check validation error - " + elementData);
			
		    }
	     }
     }
  		
  		if(!elementDatas.isEmpty() ) {
        	 
    		CsvElement  element = new CsvElement();
    		
    		 element.setErrCode("ER201T00908");
            	element.setFormulaVals(errorCodeLabelMap.get(element.getErrCode()));
            	element.setBusinessErrorCodeLabel(errorCodeBusinessLabelMap.get(element.getErrCode()));
            	element.setElementDataList(elementDatas);
            	csvElements.add(element);
            	csvValidationResult.setElement(csvElements);
            	
            	if(!csvValidationResult.getElement().isEmpty()) {
 			         //Add result to formulaResult
 		        	 CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
 		        			 "R201-T002", csvValidationResult,csvDataRecord);
 		        		
             
             	}else {
             	// Add Not found case
                 	 CsvFormulaValidatorHelper.addTableNotFoundError("R201-T002", returnTableMapsSet, formulaResult, errorCodeLabelMap,errorCodeBusinessLabelMap);
                         		  }
          	}
  		
  		LOGGER.info("CsvConditionalValidator --> Conditional for R201-T002 validation Completed !!!" + csvValidationFormula);
		
	}

	/**
	 * R337-T004 rule: every non-null column 2 account type must appear in the fetched account-type
	 * list. Misses count as errors under ER337T00008.
	 */
	private void validationForMemorandum(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap) throws CSVValidatorException{
		
		List<CsvElementData> elementDatas = new ArrayList<>();
        CsvValidationResult csvValidationResult = new CsvValidationResult();
        csvValidationResult.setFormulaType("error");
        List<CsvElement> csvElements = new ArrayList<>();
        ValueCheckRequestFieldPosition valueCheckRequestFieldPosition = new ValueCheckRequestFieldPosition();
        
  		CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R337-T004");
  		Long rowNumber = csvDataRecord.getTotalRowCount();
  		
  		String url ="http://account-master.example:8088/accountTypeMaster/getAllAccountType";

		// The list is fetched on every pass that reaches the R337-T004 block, before the table
		// null test, with an empty body and an empty ValueCheckRequestFieldPosition.
		List<String> responseDataList = RestClient.getResponseFromAPI(url,"","GET",valueCheckRequestFieldPosition);
		
  		if (csvDataRecord != null) {
			  for(int row = 1;row<=rowNumber;row++) { 
				 
				 String accountTypeValue = csvDataRecord.getTabularData().get(row + "_" + "2");
				 // Missing cells are skipped, but an empty string is still looked up, so "" is
				 // reported unless the master list contains it.
				 if (accountTypeValue != null) {
					 
					 // Exact, case-sensitive membership: "Savings" and "SAVINGS" are different
					 // values here.
					 if(!responseDataList.contains(accountTypeValue)) {
						try  {
							 CsvFormulaValidatorHelper.updateErrorWarnCounter(CsvErrorType.getErrorType("error"), formulaResult);
							 }
						catch (CSVValidatorException e) {
							e.printStackTrace();
							}
			        	
						CsvElementData  elementData = new CsvElementData();
						elementData.setElementInfo(row + "_" + "2"); 	   
					    elementData.setElementValue(accountTypeValue);
					    elementDatas.add(elementData);	      
					    LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData);
					   }
				  }	  
	         }
			    

		}
		if(!elementDatas.isEmpty() ) {
        	 
        		CsvElement  element = new CsvElement();
        		element.setErrCode("ER337T00008");
            	element.setFormulaVals(errorCodeLabelMap.get(element.getErrCode()));
            	element.setBusinessErrorCodeLabel(errorCodeBusinessLabelMap.get(element.getErrCode()));
            	element.setElementDataList(elementDatas);
            	csvElements.add(element);
            	csvValidationResult.setElement(csvElements);
            	
            	if(!csvValidationResult.getElement().isEmpty()) {
			         //Add result to formulaResult
		        	 CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
		        			 "R337-T004", csvValidationResult,csvDataRecord);
            
            	} else {
            		 //Add Not found case
                	 CsvFormulaValidatorHelper.addTableNotFoundError("R337-T004", returnTableMapsSet, formulaResult, errorCodeLabelMap,errorCodeBusinessLabelMap);
                		  }
        	    	}
			LOGGER.info("CsvConditionalValidator --> Conditional for R337-T004 validation Completed !!!" + csvValidationFormula);		
	   }

	/**
	 * R337-T004 warning rule: a row whose amount (column 3) and account count (column 4) are both
	 * zero is reported under ER337T00012. Rows with either cell blank or missing are skipped.
	 */
	private void validationWarningForAcountAndAmount(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap)   throws CSVValidatorException{

		    List<CsvElementData> elementDatas = new ArrayList<>();
	        CsvValidationResult csvValidationResult = new CsvValidationResult();
	        List<CsvElement> csvElements = new ArrayList<>();

	  		CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R337-T004");
	  	    // This result is tagged "Field Compare" instead of "error", although the counter below
	  	    // records a warning.
	  	    csvValidationResult.setFormulaType("Field Compare");

	            Long rowNumber = csvDataRecord.getTotalRowCount();
	    		 // These are declared outside the loop, but every row that reaches the test
	    		 // assigns both first, because blank rows continue before the test, so no earlier
	    		 // row's values are reused.
	    		 int numOfAcc = 0;
	 	         double amt = 0.0;
	            if(csvDataRecord!=null) {
	                for(int row = 1;row<=rowNumber;row++) {

		                String amount = csvDataRecord.getTabularData().get(row + "_" + "3");
		                String numberOfAccounts = csvDataRecord.getTabularData().get(row + "_" + "4");
		                // A blank or missing amount or count skips the row entirely. It is only
		                // printed to standard output and is neither counted nor reported.
		                if (numberOfAccounts == null || numberOfAccounts.trim().isEmpty() ||
			                    amount == null || amount.trim().isEmpty() ) {
			            	 System.out.println(" Provided value is invalid : " + numberOfAccounts + " amount :" + amount);
			            	 continue;
			            }  else {
			                    // Column 4 must be a whole number: "3.0" or "1,200" makes
			                    // Integer.parseInt throw NumberFormatException, which nothing here
			                    // catches. Column 3 may hold decimals such as "1500.75".
			                    numOfAcc = Integer.parseInt(numberOfAccounts);
			                    amt = Double.parseDouble(amount);
			            }
			                
						// Example: amount "0.00" and count "0" parse to 0.0 and 0, so one warning
						// is counted. Amount "0" with count "2" passes this rule.
						if (numOfAcc == 0 && amt == 0 ) {
		                   	try {
								CsvFormulaValidatorHelper.updateErrorWarnCounter(CsvErrorType.getErrorType("warning"), formulaResult);
							} catch (CSVValidatorException e) {
								e.printStackTrace();
							}
		                
		                    CsvElementData elementData1 = new CsvElementData();
		                    CsvElementData elementData2 = new CsvElementData();
		                    elementData1.setElementInfo(row + "_" + "3");
		                    // The parsed values are reported, not the raw text. "0.00" appears as
		                    // "0.0" and "00" as "0".
		                    elementData1.setElementValue(String.valueOf(amt));
		                    
		                    elementData2.setElementInfo(row + "_" + "4");
		                    elementData2.setElementValue(String.valueOf(numOfAcc));
		                    elementDatas.add(elementData1);
		                    elementDatas.add(elementData2);
		                    LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData1); 
	                     }
		            }
	            }
	            if (!elementDatas.isEmpty()) {

	            	CsvElement  element = new CsvElement();
	            	element.setErrCode("ER337T00012");
	            	element.setFormulaVals(errorCodeLabelMap.get(element.getErrCode()));
	            	element.setBusinessErrorCodeLabel(errorCodeBusinessLabelMap.get(element.getErrCode()));
	            	element.setElementDataList(elementDatas);
	            	csvElements.add(element);
	            	csvValidationResult.setElement(csvElements);
			    	
	            	if(!csvValidationResult.getElement().isEmpty()) {
	    				         //Add result to formulaResult
				    	 CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
 		        			 "R337-T004", csvValidationResult,csvDataRecord);
				   		
			    	} 
	            	else {
	        			//Add Not found case
	                CsvFormulaValidatorHelper.addTableNotFoundError("R337-T004", returnTableMapsSet, formulaResult, errorCodeLabelMap,errorCodeBusinessLabelMap);
		           		      }
	             	}
	            LOGGER.info("CsvConditionalValidator --> Conditional for R337-T004 validation Completed !!!" + csvValidationFormula);
	    		
	       }

	/**
	 * R337-T004 error rule: a row that reports a non-zero amount (column 3) with zero accounts
	 * (column 4) is reported under ER337T00013. Rows with either cell blank are skipped.
	 */
	private void validationForAcountAndAmount(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap) throws CSVValidatorException{

	        List<CsvElementData> elementDatas = new ArrayList<>();
	        CsvValidationResult csvValidationResult = new CsvValidationResult();
	        List<CsvElement> csvElements = new ArrayList<>();

	  		CSVDataRecord csvDataRecord = csvFileExtractorResult.getCsvDataRecords().get("R337-T004");
	  	  
	   	    csvValidationResult.setFormulaType("Field Compare");
	   	    
	            // As in the warning rule, both values are reassigned for every row that reaches
	            // the test, because blank rows continue first.
	            int numOfAcc = 0;
	      		double amt = 0.0;
	            Long rowNumber = csvDataRecord.getTotalRowCount();
	         
	            if(csvDataRecord!=null) {
	                for(int row = 1;row<=rowNumber;row++) {

	                    String amount = csvDataRecord.getTabularData().get(row + "_" + "3");
	                    String numberOfAccounts = csvDataRecord.getTabularData().get(row + "_" + "4");
	                    if ( numberOfAccounts == null || numberOfAccounts.trim().isEmpty() ||
	                    		  amount == null || amount.trim().isEmpty() ) {
				            	 System.out.println(" Provided value is invalid : " + numberOfAccounts + " amount :" + amount);
				            	 continue;
				            }  else {
				                    // The same parsing limits apply as in the warning rule: a
				                    // decimal or grouped account count throws
				                    // NumberFormatException out of validate.
				                    numOfAcc = Integer.parseInt(numberOfAccounts);
				                    amt = Double.parseDouble(amount);
				             }
	                    // Example: amount "250.5" and count "0" gives one error. Amount "-5" also
	                    // counts as non-zero. Amount "0" with count "0" falls to the warning rule
	                    // instead.
	                    if (numOfAcc == 0 && amt != 0)  {
		                   	try {
		                     CsvFormulaValidatorHelper.updateErrorWarnCounter(CsvErrorType.getErrorType("error"), formulaResult);
		                } catch (CSVValidatorException e) {
		                     e.printStackTrace();
		                    }
		                
	                    	CsvElementData elementData1 = new CsvElementData();
	                    	CsvElementData elementData2 = new CsvElementData();
	                    	elementData1.setElementInfo(row + "_" + "3");
	                    	// The amount is reported as its parsed double, so "250.50" appears as
	                    	// "250.5".
	                    	elementData1.setElementValue(String.valueOf(amt));
	                    	
	                    	elementData2.setElementInfo(row + "_" + "4");
	                    	elementData2.setElementValue(String.valueOf(numOfAcc));

	                    	elementDatas.add(elementData1);
	                    	elementDatas.add(elementData2);
	                    	LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData1); 
	               
	           }
	           }
	        }
	            if (!elementDatas.isEmpty() ) {

	            	CsvElement  element = new CsvElement();
	            	element.setErrCode("ER337T00013");
	            	element.setFormulaVals(errorCodeLabelMap.get(element.getErrCode()));
	            	element.setBusinessErrorCodeLabel(errorCodeBusinessLabelMap.get(element.getErrCode()));
	            	element.setElementDataList(elementDatas);
	            	csvElements.add(element);
	            	csvValidationResult.setElement(csvElements);
			        
	            	if(!csvValidationResult.getElement().isEmpty()) {
	    				         //Add result to formulaResult
				    	 CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
 		        			 "R337-T004", csvValidationResult,csvDataRecord);
	    		   		
			    	 } else {
			        			//Add Not found case
			        	 CsvFormulaValidatorHelper.addTableNotFoundError("R337-T004", returnTableMapsSet, formulaResult, errorCodeLabelMap,errorCodeBusinessLabelMap);
				           		      }
			     	}
	            LOGGER.info("CsvConditionalValidator --> Conditional for R337-T004 validation Completed !!!" + csvValidationFormula);
	     }

	/**
	 * R337-T003 rule: each row whose type (column 3) is exactly "cr" or "dr" must have a zero on
	 * one side only. A cr row needs a non-zero credit (column 4) and a debit (column 5) of "0"; a
	 * dr row needs the reverse. All failing rows go into one element under ER337T00006.
	 */
	private void validationForVostro(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId, 
			Set<ReturnTableMap> returnTableMapsSet,Map<String,String> errorCodeLabelMap,Map<String,String> errorCodeBusinessLabelMap) throws CSVValidatorException {
		
		 List<CsvElementData> elementDatas = new ArrayList<>();
         CsvValidationResult csvValidationResult = new CsvValidationResult();
         csvValidationResult.setFormulaType("error");
         List<CsvElement> csvElements = new ArrayList<>();
         
         // Counts failing rows. It rises exactly when cells are added, so it is positive whenever
         // the cell list is non-empty.
         int containsError = 0;
         		 
  		CSVDataRecord csvDataRecordForVostro = csvFileExtractorResult.getCsvDataRecords().get("R337-T003");
  		Long rowNumber = csvDataRecordForVostro.getTotalRowCount();
  		if(csvDataRecordForVostro!=null) {
  			for(int row = 1;row<=rowNumber;row++) {  				
  				// Cells are compared as raw text, without trimming or parsing.
  				String currentAccountTypeValue = csvDataRecordForVostro.getTabularData().get(row + "_" + "3");
		        String currentAccountCrValue = csvDataRecordForVostro.getTabularData().get(row + "_" + "4");
		        String currentAccountDrValue = csvDataRecordForVostro.getTabularData().get(row + "_" + "5");
		        
		        // Only the exact lowercase values "cr" and "dr" are checked. "CR", "Dr" or a
		        // padded value skips the row without any report.
		        if ("cr".equals(currentAccountTypeValue) || "dr".equals(currentAccountTypeValue)) { 
	                // The three cr cases together cover every combination except credit not "0"
	                // with debit "0". Example: cr, 500, 0 passes; cr, 0, 500 and cr, 0, 0 fail;
	                // cr, 500, 0.00 also fails, because "0.00" is not the text "0". A missing cell
	                // counts as non-zero.
	                if (("cr".equals(currentAccountTypeValue) && "0".equals(currentAccountCrValue) && !"0".equals(currentAccountDrValue))
	        		|| ("cr".equals(currentAccountTypeValue) && "0".equals(currentAccountCrValue) && "0".equals(currentAccountDrValue))
	        		|| ("cr".equals(currentAccountTypeValue) && !"0".equals(currentAccountCrValue) && !"0".equals(currentAccountDrValue))) 
	        			{
	                	try {
							CsvFormulaValidatorHelper.updateErrorWarnCounter(CsvErrorType.getErrorType("error"), formulaResult);
						} catch (CSVValidatorException e) {
							e.printStackTrace();
						}
	                	
	                	// Three cells are listed per failing row (type, credit, debit), but the
	                	// counter rises once. Two bad rows give 2 errors and 6 cells.
	                	CsvElementData elementData = new CsvElementData();
					    CsvElementData elementData1 = new CsvElementData();
					    CsvElementData elementData2 = new CsvElementData();
					    
					    elementData.setElementInfo(row + "_" + "3");
					    elementData.setElementValue(currentAccountTypeValue);
					    elementDatas.add(elementData);
					
					    elementData1.setElementInfo(row + "_" + "4");
					    elementData1.setElementValue(currentAccountCrValue);
					    elementDatas.add(elementData1);
				
					    elementData2.setElementInfo(row + "_" + "5");
					    elementData2.setElementValue(currentAccountDrValue);
					    elementDatas.add(elementData2);					    
					    containsError++;
					    LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData);
					
	           } 
	             else if (("dr".equals(currentAccountTypeValue) && !"0".equals(currentAccountCrValue) && "0".equals(currentAccountDrValue) )																				
			    		|| ("dr".equals(currentAccountTypeValue) && "0".equals(currentAccountCrValue) && "0".equals(currentAccountDrValue))
			    		|| ("dr".equals(currentAccountTypeValue) && !"0".equals(currentAccountCrValue) && !"0".equals(currentAccountDrValue))  )  
				    	{
               	// Mirror of the cr case: a dr row passes only with credit "0" and debit not "0".
               	// Example: dr, 0, 750 passes, while dr, 750, 0 fails.
               	try {
							CsvFormulaValidatorHelper.updateErrorWarnCounter(CsvErrorType.getErrorType("error"), formulaResult);
						} catch (CSVValidatorException e) {
							e.printStackTrace();
						}
	                	CsvElementData elementData = new CsvElementData();
					    CsvElementData elementData1 = new CsvElementData();
					    CsvElementData elementData2 = new CsvElementData();
					    elementData.setElementInfo(row + "_" + "3");
					    elementData.setElementValue(currentAccountTypeValue);
					    elementDatas.add(elementData);
						
					    elementData1.setElementInfo(row + "_" + "4");
					    elementData1.setElementValue(currentAccountCrValue );
					    elementDatas.add(elementData1);
						
					    elementData2.setElementInfo(row + "_" + "5");
					    elementData2.setElementValue(currentAccountDrValue);
					    elementDatas.add(elementData2);
					    
					    containsError++;
					    LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData);
	                
	                }
	             }
           }
  		
  		
  		    if (!elementDatas.isEmpty() && containsError > 0) {
	           
  		        CsvElement  element = new CsvElement();	      
  		        element.setErrCode("ER337T00006");
  		        element.setFormulaVals(errorCodeLabelMap.get(element.getErrCode()));
  		        element.setBusinessErrorCodeLabel(errorCodeBusinessLabelMap.get(element.getErrCode()));
  		        element.setElementDataList(elementDatas);
  		        csvElements.add(element);
  		        csvValidationResult.setElement(csvElements);
  		      
		     if(!csvValidationResult.getElement().isEmpty()) {
			         //Add result to formulaResult
		    	 CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult,
		        		 "R337-T003",csvValidationResult,csvDataRecordForVostro);
		    	 
		    	 if(formulaResult.getCsvTableResults().containsKey("R337-T003")) {
		    		 
		    	 }
              }else {
  		        	//Add Not found case
  		        	CsvFormulaValidatorHelper.addTableNotFoundError("R337-T003", returnTableMapsSet, formulaResult, errorCodeLabelMap,errorCodeBusinessLabelMap);
  		           		   }
  		        	} 
  		}	
}

	/**
	 * Checks a daily table, either R173-T003, R173-T004 or R339-T003. Its row count must equal the
	 * number of days in the reporting month, and it then runs the date-range and duplicate-date
	 * checks on column 1. The reporting end date comes from row 1 column 6 of the return's T001
	 * table.
	 */
	private void validationForForm1(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,Set<ReturnTableMap> returnTableMapsSet, 
			Map<String,String> errorCodeLabelMap,Map<String,String> errorCodeBusinessLabelMap) throws CSVValidatorException{
		
		String tabelCode = csvValidationFormula.getTableCode();
		
		LOGGER.info("CsvConditionalValidator --> Conditional for " + tabelCode + " validation Start !!!" + csvValidationFormula);
		
		CsvValidationResult csvValidationResult = new CsvValidationResult();
		csvValidationResult.setFormulaType("error");
		List<CsvElementData> elementDatas = new ArrayList<>();
		List<CsvElement> csvElements = new ArrayList<>();
		Long totalRowCount = null;
		// The regex swaps the trailing table number for T001, so "R173-T004" becomes "R173-T001"
		// and "R339-T003" becomes "R339-T001".
		CSVDataRecord csvTableDataT001 = csvFileExtractorResult.getCsvDataRecords().get(tabelCode.replaceAll("-T\\d+$","-T001"));
		// Without the header table there is no reporting end date, so its absence is reported instead.
		if (csvTableDataT001 == null) {
			CsvFormulaValidatorHelper.addTableNotFoundError(tabelCode.replaceAll("-T\\d+$","-T001"), returnTableMapsSet, formulaResult, errorCodeLabelMap, errorCodeBusinessLabelMap);
			return;
		}
	    // The end date text must be exactly dd/MM/yyyy. Any other shape makes LocalDate.parse
	    // throw DateTimeParseException, which is not caught here and ends validate.
	    String reportingEndDateStr = csvTableDataT001.getTabularData().get("1_6");
	
        LocalDate reportingEndDate = LocalDate.parse(reportingEndDateStr, DateTimeFormatter.ofPattern("dd/MM/yyyy"));	         
        // Only the year and month of the end date are kept here; they give the month length used
        // for the row count.
        YearMonth yearMonth = YearMonth.of(reportingEndDate.getYear(), reportingEndDate.getMonth());

        CSVDataRecord csvTableData = csvFileExtractorResult.getCsvDataRecords().get(tabelCode);

        if(csvTableData != null) {		        	
        	// totalRowCount stays null when the table itself is absent, and the test below then
        	// skips the row-count rule.
        	totalRowCount = csvTableData.getTotalRowCount();         
	        }        	  
	  // Example: in a 30-day month a table with 31 rows gives one error, and in a leap-year
	  // February the table needs exactly 29 rows. Days after the end date still count toward the
	  // expected total, because the whole month's length is used.
	  if (totalRowCount != null && totalRowCount.intValue() != yearMonth.lengthOfMonth()) {
		  System.out.println("Total row count matches the number of days in the month.");        	  		        	
		  
		try {
			CsvFormulaValidatorHelper.updateErrorWarnCounter(CsvErrorType.getErrorType("error"), formulaResult);
		} catch (CSVValidatorException e) {
			e.printStackTrace();
		}
	    	CsvElementData elementData = new CsvElementData();
	    	
	    	// The mismatch is reported on cell 1_1, with the actual row count as its value, for
	    	// example "31".
	    	elementData.setElementInfo("1_1");
	    	elementData.setElementValue(totalRowCount.toString());
	    	elementDatas.add(elementData);
	    	LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData);		                
	  }
		
		if(!elementDatas.isEmpty()) {
			
			CsvElement element = new CsvElement();
			// The error code is picked by substring of the table code. validate calls this only
			// for R173 and R339 tables, so one of the two branches applies.
			if(tabelCode.contains("R173")) {
				element.setErrCode("ER173T02440");
			}else if (tabelCode.contains("R339")) {
				element.setErrCode("ER339T02434");
			}
			
			element.setFormulaVals(errorCodeLabelMap.get(element.getErrCode()));
			element.setBusinessErrorCodeLabel(errorCodeBusinessLabelMap.get(element.getErrCode()));
			element.setElementDataList(elementDatas);
			csvElements.add(element);
			csvValidationResult.setElement(csvElements);
			
			if(!csvValidationResult.getElement().isEmpty()) {
				//add result to fromula result
				CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult, tabelCode, csvValidationResult, csvTableData);
			}else {
				//add the not found case
				CsvFormulaValidatorHelper.addTableNotFoundError(tabelCode, returnTableMapsSet, formulaResult, errorCodeLabelMap, errorCodeBusinessLabelMap);
			}
		}
		 if (csvTableData != null) {
	            Map<String, String> tabularData = csvTableData.getTabularData();
                
	            // Both column 1 checks run only when the table exists, and both receive the same
	            // parsed end date. The range check reports dates outside the month or after the
	            // end date, and the duplicate check reports repeated days.
	            checkDateWithinReportingRange(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap, errorCodeBusinessLabelMap, reportingEndDate, tabularData, yearMonth.lengthOfMonth(),csvTableData);
	            checkDuplicateRecords(csvValidationFormula, csvFileExtractorResult, formulaResult, jobProcessingId, returnTableMapsSet, errorCodeLabelMap, errorCodeBusinessLabelMap,reportingEndDate, tabularData, yearMonth.lengthOfMonth(),csvTableData);
		 }
		LOGGER.info("CsvConditionalValidator --> Conditional for " + tabelCode + " validation Completed !!!" + csvValidationFormula);
}

	/**
	 * Reports every column 1 cell whose date repeats a date already seen in the same table, under
	 * ER173T02442 or ER339T02436. Texts that do not parse are ignored here.
	 */
	private void checkDuplicateRecords(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap, LocalDate reportingEndDate,
			Map<String, String> tabularData, int lengthOfMonth,CSVDataRecord csvTableData) throws CSVValidatorException {
		
		 LOGGER.info("checkDuplicateRecords --> Conditional validation starts !!!");
		 // Holds the days seen so far as LocalDate values, so two rows naming the same day in
		 // different accepted patterns collide.
		 Set<LocalDate> uniqueDates = new HashSet<>();
		 		
		 CsvValidationResult csvValidationResult = new CsvValidationResult();
         csvValidationResult.setFormulaType("error");
         List<CsvElementData> elementDatas = new ArrayList<>();
         List<CsvElement> csvElements = new ArrayList<>();

         LocalDate date = null;
         DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
         // The optional sections are tried from left to right, and the first that fits the text is
         // used. A one-digit day without a leading zero falls through to d/MM/yyyy, a
         // dash-separated text uses MM-dd-yyyy, and text with the four-digit year first uses
         // yyyy/MM/dd.
         DateTimeFormatter formatter = DateTimeFormatter.ofPattern("[dd/MM/yyyy][d/MM/yyyy][MM-dd-yyyy][yyyy/MM/dd][MM/dd/yyyy]");
 	
 		String dateStr = null;
 		
 		for (String key : tabularData.keySet()) {
 			// Keys that end in "_1" are the column 1 cells of every row, for example "1_1", "11_1"
 			// and "31_1"; keys such as "1_11" do not match.
 			if(key.endsWith("_1")) {
 				try {
 					LocalDate formattedDate = LocalDate.parse(tabularData.get(key), formatter);
 					// Dates are formatted to dd/MM/yyyy and parsed back, and the resulting
 					// LocalDate is what enters the set.
 					date = LocalDate.parse(formattedDate.format(outputFormatter), outputFormatter);
 					System.out.println("Valid date format: " + date);
 				} catch (DateTimeParseException e) {
 					// A text that fails to parse, including an empty cell, leaves date null, so
 					// the test below ignores it here. checkDateWithinReportingRange reports the
 					// non-empty ones.
 					System.out.println("Invalid date format: " + date);
						}
 				// HashSet.add returns false for a day already present. The first occurrence in
 				// key-set order passes and each later one is reported, so three rows on one day
 				// give two errors. Which row counts as first follows the map's iteration order,
 				// not the row numbers.
 				if(date != null && !uniqueDates.add(date)) {
 					
	 					try {
							CsvFormulaValidatorHelper.updateErrorWarnCounter(CsvErrorType.getErrorType("error"), formulaResult);
						} catch (CSVValidatorException e) {
							e.printStackTrace();
						}
 						if(date == null) {
	 						dateStr = null;
	 					} else {
	 						 // The raw cell text is reported, not the normalised date.
	 						 dateStr = tabularData.get(key);
	 					}
	 					CsvElementData elementData = new CsvElementData();
	 				    elementData.setElementInfo(key);
	 				    elementData.setElementValue(dateStr);
	 				    elementDatas.add(elementData);
	 				    LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData);
						}
				}
 			// Reset for every key, so a cell that fails to parse cannot reuse the previous row's
 			// date and be counted as a duplicate of it.
 			date = null;
			}
 		
 		if (!elementDatas.isEmpty()) {
 			      	    		
 			CsvElement  element = new CsvElement();
 			// As in validationForForm1, the error code follows the formula's table code: R173
 			// tables use ER173T02442 and R339 tables use ER339T02436.
 			if (csvValidationFormula.getTableCode().contains("R173")) {
 				element.setErrCode("ER173T02442");
 			}else if(csvValidationFormula.getTableCode().contains("R339")) {
 					element.setErrCode("ER339T02436");
 				}
 			element.setFormulaVals(errorCodeLabelMap.get(element.getErrCode()));
 			element.setBusinessErrorCodeLabel(errorCodeBusinessLabelMap.get(element.getErrCode()));
 			element.setElementDataList(elementDatas);
 			csvElements.add(element);
 			csvValidationResult.setElement(csvElements);
 			
 			if(!csvValidationResult.getElement().isEmpty()) {
 				//add result to fromula result
 				CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult, csvValidationFormula.getTableCode(), csvValidationResult, csvTableData);
 			}else {
 				//add the not found case
 				CsvFormulaValidatorHelper.addTableNotFoundError(csvValidationFormula.getTableCode(), returnTableMapsSet, formulaResult, errorCodeLabelMap, errorCodeBusinessLabelMap);
 			}
 		}
 		LOGGER.info("checkDuplicateRecords --> Conditional validation completed !!!");		
	 }
	
	/**
	 * Returns true only when the whole text is a dd/MM/yyyy date with a two-digit day and month; a
	 * one-digit day without a leading zero returns false. A null input is not covered:
	 * LocalDate.parse rejects it with a NullPointerException, which this catch does not handle.
	 */
	public static boolean isValidDate(String input) {
        try {
            LocalDate.parse(input, DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            return true;
        } catch (DateTimeParseException e) {
            return false;
        }
    }
	
	/**
	 * Reports each non-empty column 1 cell that fails to parse or falls outside the span from day
	 * 1 of the reporting month to the reporting end date, under ER173T02441 or ER339T02435.
	 */
	private void checkDateWithinReportingRange(CsvValidationFormula csvValidationFormula,
			CSVFileExtractorResult csvFileExtractorResult, CsvFormulaResult formulaResult, String jobProcessingId,
			Set<ReturnTableMap> returnTableMapsSet, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap, LocalDate reportingEndDate, Map<String, String> tabularData,
			int lengthOfMonth, CSVDataRecord csvTableData) throws CSVValidatorException {
		
		LOGGER.info("validateProvidedDate --> Conditional for " + csvValidationFormula.getTableCode() + " validation starts !!!" );
		
		CsvValidationResult csvValidationResult = new CsvValidationResult();
        csvValidationResult.setFormulaType("error");
        List<CsvElementData> elementDatas = new ArrayList<>();
        List<CsvElement> csvElements = new ArrayList<>();
        boolean isInvalidDate = false;

        // monthStartDate is day 1 of the end date's month, the lower bound of the accepted span.
        LocalDate monthStartDate = reportingEndDate.withDayOfMonth(1);
		String dateStr = null;

		LocalDate date = null;
		DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        // Accepts the same five date shapes as the duplicate check, so a text rejected here as
        // invalid is also ignored there.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("[dd/MM/yyyy][d/MM/yyyy][MM-dd-yyyy][yyyy/MM/dd][MM/dd/yyyy]");

		for (String key : tabularData.keySet()) {
			// Blank and missing column 1 cells are skipped, so empty rows are neither invalid nor
			// out of range.
			if(key.endsWith("_1") && (tabularData.get(key) != null && !tabularData.get(key).isEmpty())) {
				try {
					LocalDate formattedDate = LocalDate.parse(tabularData.get(key), formatter);
					date = LocalDate.parse(formattedDate.format(outputFormatter), outputFormatter);
				} catch (DateTimeParseException e) {
					// An unparseable text sets the flag and leaves date null. isInvalidDate is
					// tested first in the condition below, so the null date is never dereferenced.
					isInvalidDate = true;
					System.out.println("Invalid date format: " + tabularData.get(key));
						}
				// Example: with an end date on day 15 of a month, days 1 to 15 of that month pass.
				// Day 20 of the same month, any day of another month and any text that fails to
				// parse are each reported, one error per cell.
				if(isInvalidDate || date.getMonthValue() != monthStartDate.getMonthValue() ||
		                    date.getYear() != monthStartDate.getYear() ||
		                    date.isBefore(monthStartDate) || date.isAfter(reportingEndDate)) {
					
					try {
						CsvFormulaValidatorHelper.updateErrorWarnCounter(CsvErrorType.getErrorType("error"), formulaResult);
					} catch (CSVValidatorException e) {
						e.printStackTrace();
					}
					if(date == null) {
						dateStr = null;
					} else {
						dateStr = date.format(formatter);
					}
					CsvElementData elementData = new CsvElementData();
				    elementData.setElementInfo(key);
				    // The raw cell text is reported, so an invalid value appears exactly as
				    // submitted.
				    elementData.setElementValue(tabularData.get(key));
				    elementDatas.add(elementData);
				    LOGGER.info("CsvValueChkValidator --> Value check validation error - " + elementData);
				}
				// Cleared after each checked cell, so one bad text does not mark the following
				// rows as invalid.
				isInvalidDate = false;
			}
			// Cleared after every key, including keys of other columns, so a failed parse can
			// never leave an earlier row's date in place.
			date = null;
		}
		
			if(!elementDatas.isEmpty()) {
			
			CsvElement  element = new CsvElement();
			// As in the other two daily checks, the code follows the table family: ER173T02441 for
			// R173 tables and ER339T02435 for R339 tables.
			if(csvValidationFormula.getTableCode().contains("R173")) {
				element.setErrCode("ER173T02441");
			}else if(csvValidationFormula.getTableCode().contains("R339")) {
					element.setErrCode("ER339T02435");
				}
			
			element.setFormulaVals(errorCodeLabelMap.get(element.getErrCode()));
			element.setBusinessErrorCodeLabel(errorCodeBusinessLabelMap.get(element.getErrCode()));
			element.setElementDataList(elementDatas);
			csvElements.add(element);
			csvValidationResult.setElement(csvElements);
			
			if(!csvValidationResult.getElement().isEmpty()) {
				//add result to fromula result
				 CsvFormulaValidatorHelper.fetchCsvTableResultByTableName(formulaResult, csvValidationFormula.getTableCode(), csvValidationResult, csvTableData);				 
			}
			else {
				//add the not found case
				CsvFormulaValidatorHelper.addTableNotFoundError(csvValidationFormula.getTableCode(), returnTableMapsSet, formulaResult, errorCodeLabelMap, errorCodeBusinessLabelMap);
			}
		}
		 LOGGER.info("validateProvidedDate --> Conditional for " + csvValidationFormula.getTableCode() + " validation Completed !!!" );
}
	
}
