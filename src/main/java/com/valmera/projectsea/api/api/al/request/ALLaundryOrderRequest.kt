/*
 * Holds a laundry order body for Gson: the products, payment and unit ids, the collection date and
 * time as strings, and contact details, each under its annotated JSON key.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALLaundryOrderRequest(

	@SerializedName("products")
	val products: List<Product>,

	@SerializedName("paymentMethod")
	val paymentMethod: Int,

	@SerializedName("unitId")
	val unitId: Int,

	@SerializedName("collectionDate")
	val collectionDate: String,

	@SerializedName("collectionTime")
	val collectionTime: String,

	@SerializedName("name")
	val name: String,

	@SerializedName("phone")
	val phone: String,

	@SerializedName("email")
	val email: String

) : ALBasePostRequest() {

	/**
	 * Both fields are nullable, and default Gson leaves out a null one.
	 */
	data class Product(
		@SerializedName("id")
		val id: Int?,

		@SerializedName("quantity")
		val quantity: Int?
	)
}
