/*
 * Mutable Serializable holder for one spending-scan flow, built by hand rather than parsed. The
 * constructor fixes the mall code, scan type, batch id, record position and payment type. The
 * receipt batch, free parking, brand, payment details and image paths are filled in later through
 * setters. isPerformOcr answers from the scan type alone.
 */
package com.valmera.projectsea.common.model;

import com.valmera.projectsea.common.content.Constants.SCAN_SPENDING_TYPE;
import com.valmera.projectsea.common.content.Constants.SPENDING_PAYMENT_TYPE;

import java.io.Serializable;

/**
 * 记录开单扫描流程中的所有相关信息
 */
public class PendingSpending implements Serializable
{
	/**
	 * As non-transient fields, ReceiptBatch and FreeParking must also be Serializable for Java
	 * serialization of this object to succeed.
	 */
	private ReceiptBatch receiptBatch;
	private FreeParking freeParking;
	private SPENDING_PAYMENT_TYPE spendingPaymentType;
	private SCAN_SPENDING_TYPE scanSpendingType;
	private String mallCode;
	private String batchId;
	private String brandCode;
	private String paymentAppKey;
	private String paymentMethod;
	private String receiptPath;
	private String bankSlipPath;
	private int spendingRecordPosition;

	/**
	 * The mallCode, scanSpendingType and spendingRecordPosition fields have no setters, so the
	 * values passed here stay for the object's whole life.
	 */
	public PendingSpending( String mallCode, SCAN_SPENDING_TYPE scanSpendingType, String batchId, int spendingRecordPosition, SPENDING_PAYMENT_TYPE spendingPaymentType )
	{
		this.mallCode = mallCode;
		this.scanSpendingType = scanSpendingType;
		this.batchId = batchId;
		this.spendingRecordPosition = spendingRecordPosition;
		this.spendingPaymentType = spendingPaymentType;
	}

	public String getBankSlipPath()
	{
		return bankSlipPath;
	}

	public String getBatchId()
	{
		return batchId;
	}

	public String getBrandCode()
	{
		return brandCode;
	}

	public FreeParking getFreeParking()
	{
		return freeParking;
	}

	public String getMallCode()
	{
		return mallCode;
	}

	public String getPaymentAppKey()
	{
		return paymentAppKey;
	}

	public String getPaymentMethod()
	{
		return paymentMethod;
	}

	public ReceiptBatch getReceiptBatch()
	{
		return receiptBatch;
	}

	public String getReceiptPath()
	{
		return receiptPath;
	}

	public SCAN_SPENDING_TYPE getScanSpendingType()
	{
		return scanSpendingType;
	}

	public SPENDING_PAYMENT_TYPE getSpendingPaymentType()
	{
		return spendingPaymentType;
	}

	public int getSpendingRecordPosition()
	{
		return spendingRecordPosition;
	}

	/**
	 * 判断扫描类型时候需要进行OCR识别
	 *
	 * @return true为需要进行OCR识别
	 */
	public boolean isPerformOcr()
	{
		// A null scanSpendingType makes this switch throw NullPointerException, so the constructor
		// must be given a non-null type.
		switch( scanSpendingType )
		{
			case FREE_PARKING:
			case POINT_REGISTRATION_AND_FREE_PARKING:
				return true;
		}
		// Every other scan type falls out of the switch and gets false.
		return false;
	}

	public void setBankSlipPath( String bankSlipPath )
	{
		this.bankSlipPath = bankSlipPath;
	}

	/**
	 * Overrides the batch id that was passed to the constructor.
	 */
	public void setBatchId( String batchId )
	{
		this.batchId = batchId;
	}

	public void setBrandCode( String brandCode )
	{
		this.brandCode = brandCode;
	}

	public void setFreeParking( FreeParking freeParking )
	{
		this.freeParking = freeParking;
	}

	public void setPaymentAppKey( String paymentAppKey )
	{
		this.paymentAppKey = paymentAppKey;
	}

	public void setPaymentMethod( String paymentMethod )
	{
		this.paymentMethod = paymentMethod;
	}

	public void setReceiptBatch( ReceiptBatch receiptBatch )
	{
		this.receiptBatch = receiptBatch;
	}

	public void setReceiptPath( String receiptPath )
	{
		this.receiptPath = receiptPath;
	}

	public void setSpendingPaymentType( SPENDING_PAYMENT_TYPE spendingPaymentType )
	{
		this.spendingPaymentType = spendingPaymentType;
	}
}
