/*
 * Three transaction list kinds as plain enum constants.
 */
package com.valmera.projectsea.common.content

enum class TransactionsListType {
    TRANSACTION_RECORD,
    REGISTER_SPENDING,
    SPENDING_SUMMARY

}
