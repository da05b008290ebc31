/*
 * Lists the recommender actions (history, like, share, bookmark). Each action gives the fixed
 * endpoint string that callRecommenderAPI pushes its record to.
 */
package com.dorvarix.android.up.helper

enum class RecommenderType {
    PutHistory {
        override fun getRecommenderAPI(): String {
            return "https://recommender.example/prod/put_history_4?token=YOUR_RECOMMENDER_TOKEN"
        }
    },
    Like {
        override fun getRecommenderAPI(): String {
            return "https://recommender.example/prod/like_4?token=YOUR_RECOMMENDER_TOKEN"
        }
    },
    Share {
        override fun getRecommenderAPI(): String {
            return "https://recommender.example/prod/share_4?token=YOUR_RECOMMENDER_TOKEN"
        }
    },
    Bookmark {
        override fun getRecommenderAPI(): String {
            return "https://recommender.example/prod/bookmark_4?token=YOUR_RECOMMENDER_TOKEN"
        }
    };

    /**
     * Each constant overrides this with its own action path under the same base, always with the
     * same token parameter.
     */
    abstract fun getRecommenderAPI(): String
}
