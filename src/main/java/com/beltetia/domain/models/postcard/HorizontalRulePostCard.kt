/*
 * Adds no fields to PostCard; instances hold only inherited card state.
 */
package com.beltetia.domain.models.postcard

class HorizontalRulePostCard : PostCard()
