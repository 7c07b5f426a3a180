// Backend stand-in (the app's backend can't be had): the records of PartnersArea: partner channels with
// their events, shows and scouts (user ids of BackendData.USERS), the brand placements and the
// opportunities' promoted content. A user's state in them (applications, checkouts) is kept by the area.
package com.beltetia.stubs.backend

internal object PartnersData {

    /**
     * Partner channels. An event "for_members" is open only to users with a valid membership; one
     * with a "price_with_currency" is a paid tryout, bought through a checkout.
     */
    const val PARTNER_CHANNELS = """
[
  {"id": "281", "slug": "nordic-scouting", "name": "Nordic Scouting", "display_name": "Nordic Scouting",
   "localized_description": "Trials and scouting days across the Nordics", "followers_count": 12,
   "countries": [{"id": 1, "code": "DK", "name": "Denmark", "localized_name": "Denmark"},
                 {"id": 2, "code": "SE", "name": "Sweden", "localized_name": "Sweden"}],
   "selected_country": {"id": 1, "code": "DK", "name": "Denmark", "localized_name": "Denmark"},
   "scouts": ["2803"],
   "events": [
     {"id": "2811", "name": "Open trial day", "event_type": "trial", "start_date": "2027-02-06T10:00:00Z",
      "location": "Copenhagen", "number_of_applicants": 4},
     {"id": "2812", "name": "Members' showcase", "event_type": "showcase", "start_date": "2027-03-06T10:00:00Z",
      "location": "Aarhus", "for_members": true},
     {"id": "2813", "name": "Academy tryout", "event_type": "tryout", "start_date": "2027-04-03T10:00:00Z",
      "location": "Odense", "price_with_currency": "DKK 250.00", "available_shirt_sizes": ["S", "M", "L"],
      "position_slots": [{"id": "28131", "number_of_slots": 4, "number_of_available_slots": 2, "position": {"id": 1, "name": "Goalkeeper", "localized_name": "Goalkeeper"}},
                         {"id": "28132", "number_of_slots": 8, "number_of_available_slots": 5, "position": {"id": 6, "name": "Striker", "localized_name": "Striker"}}]}
   ]},
  {"id": "282", "slug": "beltetia-originals", "name": "Beltetia Originals", "display_name": "Beltetia Originals",
   "channel_type": "original", "stories": true,
   "active_stories": [
     {"id": "28221", "media_type": "image", "description": "Trial day in Odense", "width": 1080, "height": 1920,
      "published_at": "2026-12-01T10:00:00Z"}
   ],
   "shows": [
     {"id": "2821", "name": "Road to the pros", "subtitle": "Season 1",
      "episodes": [{"id": "28211", "title": "The first trial"}, {"id": "28212", "title": "Moving abroad"}]}
   ]}
]
"""

    /** Brand placements (GET brand_placements/{id}); the opportunities header shows them as promoted content. */
    const val BRAND_PLACEMENTS = """
[
  {"id": 2891, "type": "image", "placement_type": "modal", "title": "New boots for the season",
   "subtitle": "Members get 20% off", "media_url": "https://cdn.example/brands/boots.png",
   "action": {"title": "See the offer", "url": "com.beltetia.beltetia://app.example/partner_channels/nordic-scouting"}}
]
"""
}
