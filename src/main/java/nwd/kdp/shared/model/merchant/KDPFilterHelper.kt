/*
 * Joins words into a comma-separated title, with words lacking a nonzero stroke count first in
 * string order and the rest after them by ascending count.
 */
package nwd.kdp.shared.model.merchant

object KDPFilterHelper {
    data class Word(val word: String, val nameStokeCountForChinese: Long?)

    fun sortWordListAndGetTitle(wordList: List<Word>): String {
        val onlyEnWordList = mutableListOf<Word>()
        val chineseList = mutableListOf<Word>()
        wordList.forEach {
            // Null and zero both send a word to the first group.
            if (it.nameStokeCountForChinese != null && it.nameStokeCountForChinese != 0.toLong()){
                chineseList.add(it)
            }else{
                onlyEnWordList.add(it)
            }
        }

        val sortedEnList = onlyEnWordList.sortedBy { it.word }
        val sortedChineseList = chineseList.sortedBy { it.nameStokeCountForChinese }

        return (sortedEnList + sortedChineseList).joinToString(", ") { it.word }
    }
}
