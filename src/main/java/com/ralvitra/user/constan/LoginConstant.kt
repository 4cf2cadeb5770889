/*
 * String keys, where the text must match exactly, casing included, since productModel and
 * installationDate start lowercase unlike the others.
 */
package com.ralvitra.user.constan

const val MAP_NEW_PASSWORD = "NewPassword"
const val MAP_PHONE_CODE = "PhoneCode"
const val MAP_EMAIL = "Email"
const val MAP_NAME = "Name"
const val MAP_PHONE = "Mobile"
const val MAP_COUNTRY = "Country"
const val MAP_POSTCODE = "PostCode"
const val MAP_PRODUCT_MODEL = "productModel"
const val MAP_PURCHASE = "PurchaseLocation"
const val MAP_INSTALLATION = "installationDate"
const val MAP_SCAN = "Scan"
const val MAP_CODE = "Code"
