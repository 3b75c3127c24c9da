package nwd.kdp.shared.network
